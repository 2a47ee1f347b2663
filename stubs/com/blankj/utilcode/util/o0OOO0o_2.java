// Stand-in for utilcodex's ConvertUtils under a hidden name: hands on to com.blankj.utilcode.util.ConvertUtils.
package com.blankj.utilcode.util;

public final class o0OOO0o_2 {
    private o0OOO0o_2() {
    }

    public static int OooOo0o(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }

    public static int OoooO(float pxValue) {
        return ConvertUtils.px2dp(pxValue);
    }

    public static int OoooO(int pxValue) {
        return ConvertUtils.px2dp(pxValue);
    }

    public static int OoooOOO(float spValue) {
        return ConvertUtils.sp2px(spValue);
    }

    public static String OooOo00(byte[] bytes) {
        return ConvertUtils.bytes2String(bytes);
    }
}
