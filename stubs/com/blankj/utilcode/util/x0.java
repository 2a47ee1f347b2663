// Stand-in for utilcodex's ScreenUtils under a hidden name: hands on to com.blankj.utilcode.util.ScreenUtils.
package com.blankj.utilcode.util;

public final class x0 {
    private x0() {
    }

    public static int g() {
        return ScreenUtils.getScreenHeight();
    }

    public static int i() {
        return ScreenUtils.getScreenWidth();
    }
}
