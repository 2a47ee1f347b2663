// Stand-in for utilcodex's ImageUtils and ClickUtils under a hidden name: hands on to com.blankj.utilcode.util.ImageUtils and ClickUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

public final class o {
    private o() {
    }

    public static boolean a(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, filePath, format);
    }

    public static Bitmap a(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    public static void t(View[] views, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(views, listener);
    }

    public static void z(View view, int expandSize) {
        ClickUtils.expandClickArea(view, expandSize);
    }
}
