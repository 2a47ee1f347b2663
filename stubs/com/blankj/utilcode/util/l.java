// Stand-in for utilcodex's ConvertUtils under a hidden name: hands on to com.blankj.utilcode.util.ConvertUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class l {
    private l() {
    }

    public static Drawable a(Bitmap bitmap) {
        return ConvertUtils.bitmap2Drawable(bitmap);
    }

    public static int f(int dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
