// Stand-in for utilcodex's StringUtils under a hidden name: hands on to com.blankj.utilcode.util.StringUtils.
package com.blankj.utilcode.util;

public final class o000OOo0 {
    private o000OOo0() {
    }

    public static boolean OooO0oO(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
