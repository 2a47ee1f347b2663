// Stand-in for utilcodex's StringUtils under a hidden name: hands on to com.blankj.utilcode.util.StringUtils.
package com.blankj.utilcode.util;

public final class b1 {
    private b1() {
    }

    public static boolean f(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
