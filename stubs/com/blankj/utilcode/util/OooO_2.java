// Stand-in for utilcodex's AppUtils under a hidden name: hands on to com.blankj.utilcode.util.AppUtils.
package com.blankj.utilcode.util;

import android.net.Uri;

public final class OooO_2 {
    private OooO_2() {
    }

    public static void OooO00o() {
        AppUtils.exitApp();
    }

    public static boolean Oooo() {
        return AppUtils.isAppForeground();
    }

    public static String OooOOO() {
        return AppUtils.getAppPackageName();
    }

    public static void OoooOoO(String packageName) {
        AppUtils.launchApp(packageName);
    }

    public static boolean OoooO0(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    public static void Oooo0o(String filePath) {
        AppUtils.installApp(filePath);
    }

    public static void Oooo0OO(Uri uri) {
        AppUtils.installApp(uri);
    }

    public static void OooooOO(oo0o0O0_2.OooO0o_2 listener) {
        AppUtils.registerAppStatusChangedListener(listener);
    }

    public static void OoooooO(oo0o0O0_2.OooO0o_2 listener) {
        AppUtils.unregisterAppStatusChangedListener(listener);
    }
}
