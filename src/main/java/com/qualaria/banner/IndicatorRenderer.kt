/*
 * Contract for measuring, laying out and drawing an indicator on a Canvas, with measurement
 * returned as a BaseDrawer.MeasureResult.
 */
package com.qualaria.banner

import android.graphics.Canvas
import com.zhpan.indicator.drawer.BaseDrawer

interface IndicatorRenderer {
    fun createDrawer(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseDrawer.MeasureResult

    fun draw(canvas: Canvas)

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
}
