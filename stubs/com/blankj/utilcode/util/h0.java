// Stand-in for utilcodex's ToastUtils under a hidden name: hands on to com.blankj.utilcode.util.ToastUtils.
package com.blankj.utilcode.util;

public final class h0 {
    private h0() {
    }

    public static void a(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }
}
