// Stand-in for AndroidAutoSize's AutoSizeCompat (library not served): adapts a Resources object directly.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.convertMetrics(resources.getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }
}
