// Stand-in for the XBanner carousel view (not served): a ViewPager with one page per item, inflated from the given layout and filled by the loader.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any?, view: View, position: Int)
    }

    private var loader: XBannerAdapter? = null
    private var models: List<*> = emptyList<Any>()

    val bannerCurrentItem: Int get() = currentItem
    val realCount: Int get() = models.size

    /** Sets the loader that fills each page's view. */
    fun loadImage(adapter: XBannerAdapter) {
        loader = adapter
    }

    /** Shows one page per model, each inflated from layoutResId. */
    fun setBannerData(layoutResId: Int, data: List<*>) {
        models = ArrayList(data)
        adapter = object : PagerAdapter() {
            override fun getCount() = models.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutInflater.from(container.context).inflate(layoutResId, container, false)
                loader?.loadBanner(this@XBanner, models[position], page, position)
                container.addView(page)
                return page
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    /** Moves to the given page. */
    fun setBannerCurrentItem(item: Int, smoothScroll: Boolean) {
        setCurrentItem(item, smoothScroll)
    }
}
