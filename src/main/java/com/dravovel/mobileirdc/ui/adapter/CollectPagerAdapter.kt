package com.dravovel.mobileirdc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dravovel.mobileirdc.ui.activity.collect.CollectGameFragment
import com.dravovel.mobileirdc.ui.activity.collect.CollectRoomFragment

/**
 * The two pages of the collections screen: collected games (page 0) and collected rooms (page 1).
 */
class CollectPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) CollectGameFragment() else CollectRoomFragment()
}
