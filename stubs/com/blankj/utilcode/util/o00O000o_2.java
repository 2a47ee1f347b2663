// Stand-in for utilcodex's ScreenUtils under a hidden name: hands on to com.blankj.utilcode.util.ScreenUtils.
package com.blankj.utilcode.util;

public final class o00O000o_2 {
    private o00O000o_2() {
    }

    public static int OooO() {
        return ScreenUtils.getScreenWidth();
    }

    public static int OooO0OO() {
        return ScreenUtils.getScreenHeight();
    }

    public static int OooO0Oo() {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int OooO0oO() {
        return ScreenUtils.getAppScreenHeight();
    }

    public static boolean OooOOOo() {
        return ScreenUtils.isLandscape();
    }

    public static boolean OooOOo0() {
        return ScreenUtils.isPortrait();
    }
}
