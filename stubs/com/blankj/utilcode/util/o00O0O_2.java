// Stand-in for utilcodex's ClickUtils under a hidden name: hands on to com.blankj.utilcode.util.ClickUtils.
package com.blankj.utilcode.util;

import android.view.View;

public final class o00O0O_2 {
    private o00O0O_2() {
    }

    public static void OooO0OO(View view, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, listener);
    }

    public static void OooO0o0(View[] views, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(views, listener);
    }

    public static void OooOOo0(View view, long duration, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, duration, listener);
    }

    public static void OooOOoo(View[] views, long duration, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(views, duration, listener);
    }

    public static void OooOOo(View view, View.OnClickListener listener) {
        ClickUtils.applyGlobalDebouncing(view, listener);
    }

    public static void OooOo00(View[] views, View.OnClickListener listener) {
        ClickUtils.applyGlobalDebouncing(views, listener);
    }

    public static void OooOoO(View view, int expandSize) {
        ClickUtils.expandClickArea(view, expandSize);
    }
}
