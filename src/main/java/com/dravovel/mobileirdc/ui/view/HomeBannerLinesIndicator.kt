/*
 * Draws a banner page indicator as a row of filled bars, one per page, using counts, colors,
 * widths, height and spacing from the inherited config; onMeasure and onDraw use the same width
 * arithmetic, so they must change together.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.youth.banner.indicator.BaseIndicator

class HomeBannerLinesIndicator constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIndicator(context, attrs) {

        init {
            mPaint.style = Paint.Style.FILL
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val count = config.indicatorSize
            // With zero or one page nothing is drawn, and onMeasure likewise keeps whatever size
            // the superclass measured.
            if (count <= 1) return

            val y = 0f
            val lineHeight = config.height
            var startX = 0f

            for (i in 0 until count) {
                mPaint.color = (if (config.currentPosition == i) config.selectedColor else config.normalColor)
                val lineWidth = if (config.currentPosition == i)
                    config.selectedWidth
                else
                    config.normalWidth

                canvas.drawRect(startX, y, startX + lineWidth, y + lineHeight.toFloat(), mPaint)
                // Each bar starts after the previous bar plus the gap; e.g. 3 pages, normal width
                // 10, selected 20, gap 5, current page 1 gives bars at 0–10, 15–35 and 40–50.
                startX += lineWidth + config.indicatorSpace
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val count = config.indicatorSize
            if (count <= 1) return
            val width =
                config.normalWidth * (count - 1) + config.selectedWidth + config.indicatorSpace * (count - 1)
            // Same example: 10*2 + 20 + 5*2 = 50, which matches the right edge of the last bar
            // drawn.
            setMeasuredDimension(width, config.height)
        }

    /** 清空 View 缓存 */
    fun clearViews() {
        viewCache.clear()
    }

    private val viewCache = mutableMapOf<Int, View>()

    /** 按 id 查找子 View 并缓存 */
    fun getCachedView(id: Int): View? {
        // Only views that are found are cached, so a missing id is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
