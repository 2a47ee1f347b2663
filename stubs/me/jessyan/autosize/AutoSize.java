// Stand-in for AndroidAutoSize's AutoSize (library not served): sets a page's density from its design size.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null
                || AutoSizeConfig.getInstance().getExternalAdaptManager().isCancelAdapt(activity.getClass())) {
            return;
        }
        convertMetrics(activity.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
        convertMetrics(activity.getApplication().getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        restore(activity.getResources().getDisplayMetrics(), system);
        restore(activity.getApplication().getResources().getDisplayMetrics(), system);
    }

    static void convertMetrics(DisplayMetrics metrics, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? Math.min(metrics.widthPixels, metrics.heightPixels)
                : Math.max(metrics.widthPixels, metrics.heightPixels);
        float density = screenSize / sizeInDp;
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
        UnitsManager units = config.getUnitsManager();
        float designSubunit = isBaseOnWidth ? units.getDesignWidth() : units.getDesignHeight();
        if (designSubunit > 0) {
            // One millimetre, point or inch of the design maps onto the screen as the dp do.
            float perUnit = screenSize / designSubunit;
            Subunits subunits = units.getSupportSubunits();
            if (subunits == Subunits.MM) {
                metrics.xdpi = perUnit * 25.4f;
            } else if (subunits == Subunits.PT) {
                metrics.xdpi = perUnit * 72f;
            } else if (subunits == Subunits.IN) {
                metrics.xdpi = perUnit;
            }
        }
    }

    private static void restore(DisplayMetrics metrics, DisplayMetrics system) {
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
        metrics.xdpi = system.xdpi;
    }
}
