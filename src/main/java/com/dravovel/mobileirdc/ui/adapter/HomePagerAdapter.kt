/*
 * Builds one CloudGameFragment per entry of an id list for a ViewPager, passing each fragment its
 * id and its page index.
 */
package com.dravovel.mobileirdc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and its
 * neighbours stay started.
 */
class HomePagerAdapter(fm: FragmentManager, spareadIdList: List<Int>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val idList: List<Int> = spareadIdList

    override fun getCount(): Int {
        return idList.size
    }

    override fun getItem(position: Int): Fragment {
        LogUtils.d("position: $position")
        // An index outside idList throws, so the page count must come from the same list.
        return CloudGameFragment.newInstance(idList[position], position)
    }
}
