// Stand-in for utilcodex's BarUtils under a hidden name: hands on to com.blankj.utilcode.util.BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class d_2 {
    private d_2() {
    }

    public static int a() {
        return BarUtils.getStatusBarHeight();
    }

    public static boolean a(Activity activity) {
        return BarUtils.isStatusBarVisible(activity);
    }

    public static void a(Activity activity, boolean isVisible) {
        BarUtils.setStatusBarVisibility(activity, isVisible);
    }

    public static void b(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
