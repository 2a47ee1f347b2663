/*
 * Int style codes for indicators, kept as compile-time constants in the companion object; the
 * values 0, 2, 3, 4 and 5 are all distinct.
 */
package com.qualaria.banner.annotation

interface IndicatorStyle {

    companion object {
        /**
         * 正常显示
         */
        const val STYLE_NORMAL = 0
        /**
         * 显示为缩放模式
         */
        const val STYLE_SCALE = 2
        /**
         * 显示为渐变模式
         */
        const val STYLE_FADE = 3

        const val STYLE_SLIDE = 4
        /**
         * 显示为默认滑动模式
         */
        const val STYLE_DEFAULT = 5
    }
}
