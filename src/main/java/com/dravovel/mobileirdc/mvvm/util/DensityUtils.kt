package com.dravovel.mobileirdc.mvvm.util

import android.content.Context
import kotlin.jvm.JvmStatic

class DensityUtils {
    companion object {
        /**
         * 根据手机的分辨率从 dp(像素) 的单位 转换为 px(像素)
         *
         * @param[context] 基石
         * @param[radius] 大小
         */
        @JvmStatic
        fun dpToPx(context: Context, radius: Float): Float {
            // densityDpi / 160 is the scale against the 160 dpi baseline. At 480 dpi, 10 dp gives
            // 10 * 3 + 0.5 = 30.5. The added 0.5 makes a later Int cast round to nearest.
            return radius * (context.resources.displayMetrics.densityDpi / 160f) + 0.5f
        }
    }
}
