// Stand-in for utilcodex's ToastUtils under a hidden name: hands on to com.blankj.utilcode.util.ToastUtils.
package com.blankj.utilcode.util;

public final class k0 {
    private k0() {
    }

    public static void q(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
