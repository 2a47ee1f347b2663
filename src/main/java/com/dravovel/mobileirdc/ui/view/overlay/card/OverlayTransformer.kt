package com.dravovel.mobileirdc.ui.view.overlay.card

import android.view.View

import androidx.viewpager.widget.ViewPager

class OverlayTransformer  /** @param scaleOffset offset in pixels
 */
(private val overlayCount: Int, scaleOffset: Float, transOffset: Float) : ViewPager.PageTransformer {
    private var scale = 40f
    private var translationOffset = 40f

    init {
        // -1f means "not given" and keeps the 40f default, so -1 can never be set as a real
        // offset.
        if (scaleOffset != -1f) {
            scale = scaleOffset
        }
        if (transOffset != -1f) {
            translationOffset = transOffset
        }
    }

    /**
     * @param view     what to draw
     * @param position greater than 0, meaning the page lies beyond the first overlay
     */
    private fun transformOverlayPage(view: View, position: Float) {
        // Shrinks the page by `scale` pixels per position step: width 400, scale 40, position 1
        // gives (400 - 40) / 400 = 0.9.
        val finScale = (view.width - scale * position) / view.width
        view.scaleX = finScale
        view.scaleY = finScale
        view.alpha = 1f

        if (position > overlayCount - 1 && position < overlayCount) {
            // Between the last two visible overlays: interpolate the offset by the fractional position
            val h1Offset = translationOffset * Math.floor(position.toDouble()).toFloat()
            var h2Offset = translationOffset * Math.floor(position - 1.toDouble()).toFloat()
            h2Offset =
                h2Offset + (1 - Math.abs(position % position.toInt())) * (h1Offset - h2Offset)
            view.translationX = -view.width * position + h2Offset
        } else if (position <= overlayCount - 1) {
            view.translationX = -view.width * position + translationOffset * position
        } else {
            view.alpha = 0f
        }
    }

    fun getOverlayCount(): Int {
        return overlayCount
    }

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            page.translationX = 0f
            // This is the first item being swiped, let's make it fade out
            page.alpha = 1 - Math.abs(position) * 0.5f
        } else {
            transformOverlayPage(page, position)
        }
        // Only the front page, at position 0 or less, takes clicks.
        page.isClickable = position <= 0
    }
}
