// Stand-in for XPopup's XPopupUtils (library not served).
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** The app window's width in pixels. */
    public static int OooOOo(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
