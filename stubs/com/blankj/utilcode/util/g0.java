// Stand-in for utilcodex's LogUtils under a hidden name: hands on to com.blankj.utilcode.util.LogUtils.
package com.blankj.utilcode.util;

public final class g0 {
    private g0() {
    }

    public static void D(Object... contents) {
        LogUtils.d(contents);
    }

    public static void o(Object... contents) {
        LogUtils.e(contents);
    }
}
