// Stand-in for utilcodex's SPStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SPStaticUtils.
package com.blankj.utilcode.util;

public final class x {
    private x() {
    }

    public static boolean a(String key, boolean defaultValue) {
        return SPStaticUtils.getBoolean(key, defaultValue);
    }

    public static void b(String key, boolean value) {
        SPStaticUtils.put(key, value);
    }
}
