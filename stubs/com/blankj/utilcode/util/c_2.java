// Stand-in for utilcodex's AppUtils under a hidden name: hands on to com.blankj.utilcode.util.AppUtils.
package com.blankj.utilcode.util;

public final class c_2 {
    private c_2() {
    }

    public static boolean d(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    public static void a(i0.c_2 listener) {
        AppUtils.registerAppStatusChangedListener(listener);
    }

    public static void b(i0.c_2 listener) {
        AppUtils.unregisterAppStatusChangedListener(listener);
    }

    public static boolean e() {
        return AppUtils.isAppForeground();
    }

    public static String b() {
        return AppUtils.getAppPackageName();
    }

    public static void e(String packageName) {
        AppUtils.launchApp(packageName);
    }
}
