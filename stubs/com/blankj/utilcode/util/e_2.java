// Stand-in for utilcodex's SPStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SPStaticUtils.
package com.blankj.utilcode.util;

public final class e_2 {
    private e_2() {
    }

    public static String a(String key, String defaultValue) {
        return SPStaticUtils.getString(key, defaultValue);
    }

    public static void b(String key, String value) {
        SPStaticUtils.put(key, value);
    }
}
