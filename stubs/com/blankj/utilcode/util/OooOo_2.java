// Stand-in for utilcodex's CacheDoubleStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.CacheDoubleStaticUtils.
package com.blankj.utilcode.util;

import android.os.Parcelable;

import org.json.JSONArray;

import java.io.Serializable;

public final class OooOo_2 {
    private OooOo_2() {
    }

    public static void OooO00o() {
        CacheDoubleStaticUtils.clear();
    }

    public static <T> T OooOooO(String key, Parcelable.Creator<T> creator) {
        return CacheDoubleStaticUtils.getParcelable(key, creator);
    }

    public static <T> T Oooo000(String key, Parcelable.Creator<T> creator, T defaultValue) {
        return CacheDoubleStaticUtils.getParcelable(key, creator, defaultValue);
    }

    public static void OoooOOo(String key, Parcelable value) {
        CacheDoubleStaticUtils.put(key, value);
    }

    public static void Ooooo00(String key, Serializable value) {
        CacheDoubleStaticUtils.put(key, value);
    }

    public static Object Oooo0O0(String key, Object defaultValue) {
        return CacheDoubleStaticUtils.getSerializable(key, defaultValue);
    }

    public static void OooooOo(String key, String value) {
        CacheDoubleStaticUtils.put(key, value);
    }

    public static void Oooooo0(String key, String value, int saveTime) {
        CacheDoubleStaticUtils.put(key, value, saveTime);
    }

    public static String Oooo0o0(String key) {
        return CacheDoubleStaticUtils.getString(key);
    }

    public static String Oooo0oO(String key, String defaultValue) {
        return CacheDoubleStaticUtils.getString(key, defaultValue);
    }

    public static void Ooooooo(String key, JSONArray value) {
        CacheDoubleStaticUtils.put(key, value);
    }

    public static JSONArray OooOo(String key, JSONArray defaultValue) {
        return CacheDoubleStaticUtils.getJSONArray(key, defaultValue);
    }

    public static void o0ooOOo(String key) {
        CacheDoubleStaticUtils.remove(key);
    }
}
