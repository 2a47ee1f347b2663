package com.dravovel.mobileirdc.app.utils;

import android.content.Context;

/**
 * The pixel result comes from ConvertUtils.dp2px, which receives only dp.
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
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dp);
    }

}
