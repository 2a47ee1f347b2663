/*
 * Hands ViewPager2 a fixed list of fragments that are already built: the page count is the list
 * size, and each position returns the fragment at that index.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the game detail page's view pager. */
class ViewPagerGameDetailAdapter2(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
