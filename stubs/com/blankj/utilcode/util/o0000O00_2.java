// Stand-in for utilcodex's LogUtils under a hidden name: hands on to com.blankj.utilcode.util.LogUtils.
package com.blankj.utilcode.util;

public final class o0000O00_2 {
    private o0000O00_2() {
    }

    public static void OooO00o(Object... contents) {
        LogUtils.v(contents);
    }

    public static void Oooo000(Object... contents) {
        LogUtils.d(contents);
    }

    public static void OooOO0o(Object... contents) {
        LogUtils.i(contents);
    }

    public static void OooOOOO(Object... contents) {
        LogUtils.w(contents);
    }

    public static void Ooooo0o(Object... contents) {
        LogUtils.e(contents);
    }
}
