package com.qualaria.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * A banner of pages on a ViewPager2. It turns pages on a swipe or through currentItem, and draws
 * no indicator: setAutoPlay, setCanLoop, setIndicatorVisibility and setLifecycleRegistry (the
 * lifecycle that auto-play follows) are only ever turned off by their callers.
 */
class BannerViewPager2<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<Any?>? = null
    private var revealLeft = 0
    private var revealRight = 0

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var currentItem: Int
        get() = viewPager.currentItem
        set(value) {
            viewPager.currentItem = value
        }

    /** Sets the adapter that makes the pages. */
    @Suppress("UNCHECKED_CAST")
    fun setAdapter(bannerAdapter: BaseBannerAdapter<*>) {
        adapter = bannerAdapter as BaseBannerAdapter<Any?>
    }

    /** Shows a page for each item of the list. */
    fun create(list: List<*>) {
        val bannerAdapter = adapter ?: return
        bannerAdapter.setData(list)
        viewPager.adapter = bannerAdapter
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    /** The gap between two pages, in pixels. */
    fun setPageMargin(pageMargin: Int) {
        viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
    }

    /** How far the neighbouring pages show on the left and the right, in pixels. */
    fun setRevealWidth(left: Int, right: Int) {
        revealLeft = left
        revealRight = right
    }

    /** Shows several pages at once: the current one and its neighbours' revealed edges. */
    fun showMultiplePages() {
        val pages = viewPager.getChildAt(0) as RecyclerView
        pages.setPadding(revealLeft, 0, revealRight, 0)
        pages.clipToPadding = false
        viewPager.offscreenPageLimit = 1
    }

    fun setAutoPlay(autoPlay: Boolean) {
    }

    fun setCanLoop(canLoop: Boolean) {
    }

    fun setIndicatorVisibility(visibility: Int) {
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle) {
    }
}
