// Stand-in for utilcodex's SizeUtils and CacheDoubleStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SizeUtils and CacheDoubleStaticUtils.
package com.blankj.utilcode.util;

import android.os.Parcelable;

public final class j {
    private j() {
    }

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int a(int dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** Pixels to dp, unrounded. */
    public static float b(float pxValue) {
        return pxValue / Utils.getApp().getResources().getDisplayMetrics().density;
    }

    public static <T> T D(String key, Parcelable.Creator<T> creator) {
        return CacheDoubleStaticUtils.getParcelable(key, creator);
    }

    public static void X(String key, Parcelable value) {
        CacheDoubleStaticUtils.put(key, value);
    }

    public static void f0(String key, String value) {
        CacheDoubleStaticUtils.put(key, value);
    }
}
