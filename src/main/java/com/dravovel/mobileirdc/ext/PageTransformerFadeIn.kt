package com.dravovel.mobileirdc.ext

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Banner pages cross-fade in place: each page is held over the centre and its alpha follows how
 * far it is from the current position.
 */
class PageTransformerFadeIn : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= -1f || position >= 1f) {
            page.alpha = 0f
            page.translationX = 0f
        } else {
            page.alpha = 1f - abs(position)
            page.translationX = -position * page.width
        }
    }
}
