// Stand-in for utilcodex's BarUtils under a hidden name: hands on to com.blankj.utilcode.util.BarUtils.
package com.blankj.utilcode.util;

public final class o000OO00_2 {
    private o000OO00_2() {
    }

    public static boolean OooOOO() {
        return BarUtils.isSupportNavBar();
    }
}
