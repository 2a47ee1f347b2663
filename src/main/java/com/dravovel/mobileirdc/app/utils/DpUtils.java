package com.dravovel.mobileirdc.app.utils;

import android.content.Context;

/**
 * The pixel result comes from o0OOO0o_2.OooOo0o, which receives only dp.
 */
public class DpUtils {
    /**
     * Converts dp to px.
     *
     * @param context the context
     * @param dp      the dp
     * @return the value in px
     */
    public static int dp2px(Context context, int dp) {
        return com.blankj.utilcode.util.o0OOO0o_2.OooOo0o(dp);
    }

}
