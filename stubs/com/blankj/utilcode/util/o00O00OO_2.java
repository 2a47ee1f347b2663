// Stand-in for utilcodex's SizeUtils under a hidden name: hands on to com.blankj.utilcode.util.SizeUtils.
package com.blankj.utilcode.util;

public final class o00O00OO_2 {
    private o00O00OO_2() {
    }

    public static int OooO0O0(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int OooO0oO(int pxValue) {
        return SizeUtils.px2dp(pxValue);
    }
}
