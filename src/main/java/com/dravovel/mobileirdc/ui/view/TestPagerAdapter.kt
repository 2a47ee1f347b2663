/*
 * Serves pre-built page views for a ViewPager by position from layoutView, with titles from
 * pageTitles. getCount is fixed at 2, so both lists need at least two entries.
 */
package com.dravovel.mobileirdc.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class TestPagerAdapter : PagerAdapter() {
    var layoutView: MutableList<View> = mutableListOf()
    var pageTitles: MutableList<CharSequence> = mutableListOf()

    override fun getCount(): Int {
        return 2
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page view itself is the key returned by instantiateItem, so a plain equality check
        // matches it.
        return `object` == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return layoutView[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }
}
