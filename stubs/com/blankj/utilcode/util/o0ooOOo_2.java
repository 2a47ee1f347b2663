// Stand-in for utilcodex's ColorUtils under a hidden name: hands on to com.blankj.utilcode.util.ColorUtils.
package com.blankj.utilcode.util;

public final class o0ooOOo_2 {
    private o0ooOOo_2() {
    }

    public static int OooO00o(int colorId) {
        return ColorUtils.getColor(colorId);
    }
}
