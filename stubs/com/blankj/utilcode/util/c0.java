// Stand-in for utilcodex's SizeUtils under a hidden name: hands on to com.blankj.utilcode.util.SizeUtils.
package com.blankj.utilcode.util;

import android.view.View;

public final class c0 {
    private c0() {
    }

    public static int a(View view) {
        return SizeUtils.getMeasuredHeight(view);
    }

    public static int b(View view) {
        return SizeUtils.getMeasuredWidth(view);
    }
}
