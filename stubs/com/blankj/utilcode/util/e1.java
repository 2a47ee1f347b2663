// Stand-in for utilcodex's ToastUtils under a hidden name: hands on to com.blankj.utilcode.util.ToastUtils.
package com.blankj.utilcode.util;

public final class e1 {
    private e1() {
    }

    public static void I(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
