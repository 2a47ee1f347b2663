// Stand-in for utilcodex's SPStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SPStaticUtils.
package com.blankj.utilcode.util;

import java.util.Set;

public final class o00oOoo_2 {
    private o00oOoo_2() {
    }

    public static void OooO00o() {
        SPStaticUtils.clear();
    }

    public static boolean OooO0o0(String key) {
        return SPStaticUtils.contains(key);
    }

    public static void OooooOo(String key) {
        SPStaticUtils.remove(key);
    }

    public static boolean OooO(String key) {
        return SPStaticUtils.getBoolean(key);
    }

    public static boolean OooOO0O(String key, boolean defaultValue) {
        return SPStaticUtils.getBoolean(key, defaultValue);
    }

    public static int OooOOo(String key) {
        return SPStaticUtils.getInt(key);
    }

    public static int OooOOoo(String key, int defaultValue) {
        return SPStaticUtils.getInt(key, defaultValue);
    }

    public static long OooOo0o(String key, long defaultValue) {
        return SPStaticUtils.getLong(key, defaultValue);
    }

    public static String OooOoO(String key) {
        return SPStaticUtils.getString(key);
    }

    public static String OooOoo0(String key, String defaultValue) {
        return SPStaticUtils.getString(key, defaultValue);
    }

    public static void Oooo(String key, long value) {
        SPStaticUtils.put(key, value);
    }

    public static void Oooo0o0(String key, int value) {
        SPStaticUtils.put(key, value);
    }

    public static void OoooO(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static void OoooOOo(String key, Set<String> value) {
        SPStaticUtils.put(key, value);
    }

    public static void Ooooo00(String key, boolean value) {
        SPStaticUtils.put(key, value);
    }
}
