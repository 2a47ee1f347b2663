// Stand-in for XPopup's XPopupUtils under the short name the callers use (library not served).
package com.lxj.xpopup.util;

import android.content.Context;

public class OooOOO0_2 {
    /** dp2px */
    public static int OooOOOO(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The app window's width in pixels. */
    public static int OooOOo(Context context) {
        return XPopupUtils.OooOOo(context);
    }
}
