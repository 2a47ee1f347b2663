// Stand-in for utilcodex's BarUtils under a hidden name: hands on to com.blankj.utilcode.util.BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class OooOOO0_2 {
    private OooOOO0_2() {
    }

    public static int OooOO0O() {
        return BarUtils.getStatusBarHeight();
    }

    public static void OooO00o(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    public static void OooOoOO(Activity activity, boolean isVisible) {
        BarUtils.setNavBarVisibility(activity, isVisible);
    }

    public static View OooOooO(Activity activity, int color) {
        return BarUtils.setStatusBarColor(activity, color);
    }

    public static void Oooo000(Window window, int color) {
        BarUtils.setNavBarColor(window, color);
    }

    public static void Oooo0o(Window window, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(window, isLightMode);
    }

    public static void Oooo0o0(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void OoooOO0(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void o000oOoO(Window window) {
        BarUtils.transparentStatusBar(window);
    }
}
