// Stand-in for utilcodex's SPStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SPStaticUtils.
package com.blankj.utilcode.util;

public final class t0 {
    private t0() {
    }

    public static void P(String key, long value) {
        SPStaticUtils.put(key, value);
    }
}
