/*
 * Int shape codes for indicators, exposed as compile-time constants through the interface's
 * companion object.
 */
package com.qualaria.banner.annotation

interface IndicatorShape {

    companion object {
        /**
         * 显示为圆形
         */
        const val SHAPE_CIRCLE = 0
        /**
         * 显示为矩形
         */
        const val SHAPE_RECT = 2
        /**
         * 显示为圆角矩形
         */
        const val SHAPE_ROUND = 4
    }
}
