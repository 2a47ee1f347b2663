// Stand-in for utilcodex's ProcessUtils under a hidden name: hands on to com.blankj.utilcode.util.ProcessUtils.
package com.blankj.utilcode.util;

public final class o000OO0O_2 {
    private o000OO0O_2() {
    }

    public static boolean OooO0oO() {
        return ProcessUtils.isMainProcess();
    }
}
