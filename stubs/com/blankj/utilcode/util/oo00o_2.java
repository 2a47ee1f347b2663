// Stand-in for utilcodex's StringUtils under a hidden name: hands on to com.blankj.utilcode.util.StringUtils.
package com.blankj.utilcode.util;

public final class oo00o_2 {
    private oo00o_2() {
    }

    public static boolean OooO0oO(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
