// Stand-in for utilcodex's CacheMemoryStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.CacheMemoryStaticUtils.
package com.blankj.utilcode.util;

public final class Oooo0_2 {
    private Oooo0_2() {
    }

    public static void OooO00o() {
        CacheMemoryStaticUtils.clear();
    }

    public static void OooOO0(String key, Object value) {
        CacheMemoryStaticUtils.put(key, value);
    }

    public static Object OooOOO(String key) {
        return CacheMemoryStaticUtils.remove(key);
    }

    public static <T> T OooO0o0(String key, T defaultValue) {
        return CacheMemoryStaticUtils.get(key, defaultValue);
    }
}
