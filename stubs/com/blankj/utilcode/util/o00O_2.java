// Stand-in for utilcodex's VibrateUtils under a hidden name: hands on to com.blankj.utilcode.util.VibrateUtils.
package com.blankj.utilcode.util;

public final class o00O_2 {
    private o00O_2() {
    }

    public static void OooO00o() {
        VibrateUtils.cancel();
    }

    public static void OooO0OO(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }
}
