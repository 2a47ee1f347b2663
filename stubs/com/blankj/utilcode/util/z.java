// Stand-in for utilcodex's ScreenUtils under a hidden name: hands on to com.blankj.utilcode.util.ScreenUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class z {
    private z() {
    }

    public static int a() {
        return ScreenUtils.getAppScreenHeight();
    }

    public static int b() {
        return ScreenUtils.getScreenHeight();
    }

    public static int c() {
        return ScreenUtils.getScreenWidth();
    }

    public static boolean d() {
        return ScreenUtils.isLandscape();
    }

    public static boolean e() {
        return ScreenUtils.isPortrait();
    }

    public static boolean a(Activity activity) {
        return ScreenUtils.isFullScreen(activity);
    }

    public static void b(Activity activity) {
        ScreenUtils.setFullScreen(activity);
    }

    public static void c(Activity activity) {
        ScreenUtils.setLandscape(activity);
    }

    public static void d(Activity activity) {
        ScreenUtils.setPortrait(activity);
    }

    public static void e(Activity activity) {
        ScreenUtils.setNonFullScreen(activity);
    }
}
