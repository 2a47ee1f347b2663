/*
 * Supplies MagicIndicator's common navigator with one color-transition title per stored tab title
 * and a white line indicator. setTabTitles replaces the whole list and tells the navigator to
 * rebuild. A title tap only reports its index, so moving the pager is the listener's job.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The keyboard dialog's tabs: one title per entry of setTabTitles; a tap reports the tab's index to
 * the listener.
 */
class KeyboardTabAdapter(private val listener: KeyboardTabListener) : CommonNavigatorAdapter() {

    interface KeyboardTabListener {
        fun onTabSelected(position: Int)
    }

    private val tabTitles = ArrayList<String>()

    /**
     * Copies the titles into its own list, so later changes to the caller's list have no effect
     * until the next call.
     */
    fun setTabTitles(titles: List<String>) {
        tabTitles.clear()
        tabTitles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun getCount() = tabTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.text = tabTitles[index]
        titleView.textSize = 14f
        // Unselected titles are translucent white; the selected one is opaque white.
        titleView.setNormalColor(Color.parseColor("#99FFFFFF"))
        titleView.setSelectedColor(Color.WHITE)
        titleView.setOnClickListener { listener.onTabSelected(index) }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(Color.WHITE)
        return indicator
    }
}
