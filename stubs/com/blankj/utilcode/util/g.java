// Stand-in for utilcodex's CacheMemoryStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.CacheMemoryStaticUtils.
package com.blankj.utilcode.util;

public final class g {
    private g() {
    }

    public static <T> T a(String key) {
        return CacheMemoryStaticUtils.get(key);
    }

    public static <T> T a(String key, T defaultValue) {
        return CacheMemoryStaticUtils.get(key, defaultValue);
    }

    public static void b(String key, Object value) {
        CacheMemoryStaticUtils.put(key, value);
    }

    public static void r(String key, Object value) {
        CacheMemoryStaticUtils.put(key, value);
    }
}
