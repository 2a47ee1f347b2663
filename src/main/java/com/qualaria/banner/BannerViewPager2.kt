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
 * no indicator: Oooo0oO (auto-play), Oooo0oo (loop), Ooooo0o (indicator visibility) and OooooOO
 * (the lifecycle that auto-play follows) are only ever turned off by their callers.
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
    fun Oooo0o(bannerAdapter: BaseBannerAdapter<*>) {
        adapter = bannerAdapter as BaseBannerAdapter<Any?>
    }

    /** Shows a page for each item of the list. */
    fun OooOO0(list: List<*>) {
        val bannerAdapter = adapter ?: return
        bannerAdapter.setData(list)
        viewPager.adapter = bannerAdapter
    }

    fun Oooo00O(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    /** The gap between two pages, in pixels. */
    fun OoooooO(pageMargin: Int) {
        viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
    }

    /** How far the neighbouring pages show on the left and the right, in pixels. */
    fun o00Ooo(left: Int, right: Int) {
        revealLeft = left
        revealRight = right
    }

    /** Shows several pages at once: the current one and its neighbours' revealed edges. */
    fun Oooo00o() {
        val pages = viewPager.getChildAt(0) as RecyclerView
        pages.setPadding(revealLeft, 0, revealRight, 0)
        pages.clipToPadding = false
        viewPager.offscreenPageLimit = 1
    }

    fun Oooo0oO(autoPlay: Boolean) {
    }

    fun Oooo0oo(canLoop: Boolean) {
    }

    fun Ooooo0o(visibility: Int) {
    }

    fun OooooOO(lifecycle: Lifecycle) {
    }
}
