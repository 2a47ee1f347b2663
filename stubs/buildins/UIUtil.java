// Stand-in for MagicIndicator's UIUtil under its other package name (library not served): dp to pixels.
package buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return pagerutil.UIUtil.dip2px(context, dpValue);
    }
}
