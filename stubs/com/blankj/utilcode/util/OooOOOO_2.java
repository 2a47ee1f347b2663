// Stand-in for utilcodex's CacheDiskStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.CacheDiskStaticUtils.
package com.blankj.utilcode.util;

import android.os.Parcelable;

import org.json.JSONArray;

import java.io.Serializable;

public final class OooOOOO_2 {
    private OooOOOO_2() {
    }

    public static <T> T OooOoo0(String key, Parcelable.Creator<T> creator) {
        return CacheDiskStaticUtils.getParcelable(key, creator);
    }

    public static void o000oOoO(String key, Parcelable value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static void OoooOoO(String key, Serializable value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static Object Oooo00o(String key, Object defaultValue) {
        return CacheDiskStaticUtils.getSerializable(key, defaultValue);
    }

    public static void OooooO0(String key, String value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static void Oooooo(String key, JSONArray value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static JSONArray OooOo0O(String key, JSONArray defaultValue) {
        return CacheDiskStaticUtils.getJSONArray(key, defaultValue);
    }

    public static boolean o00oO0O(String key) {
        return CacheDiskStaticUtils.remove(key);
    }
}
