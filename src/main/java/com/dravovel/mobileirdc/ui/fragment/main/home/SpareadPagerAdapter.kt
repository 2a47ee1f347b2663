/*
 * Supplies the home view pager's pages and picks each page's fragment type by the tab id at that
 * position in fragment.tabIds. Only the current page is resumed. destroyItem does not call the
 * base class, so pages are not detached when they scroll away. The page count leaves out the mall
 * tab, because that tab opens a web page instead.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dravovel.mobileirdc.data.common.MallUrls
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.ui.activity.game.GameTypeFragment

class SpareadPagerAdapter(
    private val list: MutableList<SpareadData.Sparead>,
    private val fragment: HomeFragment,
    manager: FragmentManager?
) : FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return if (fragment.tabIds[position] == 23) {
            GameTypeFragment()
        } else if (fragment.tabIds[position] == 24) {
            CloudComputerFragment()
        } else if (fragment.tabIds[position] == 25) {
            GameLevelingFragment()
        } else {
            // Any tab id other than 23, 24 or 25 becomes a CloudGameFragment built from that id
            // and its position.
            CloudGameFragment.newInstance(fragment.tabIds[position], position)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    override fun getCount(): Int {
        // 商城 tab 打开网页，不占分页
        val collect = list
            .filter { sparead -> sparead.name == MallUrls.getMallTitle(fragment.requireContext()) && sparead.index == 999 }
        // Example: five tabs that include one mall entry (the mall title with index 999) give four
        // pages.
        return if (collect.isNotEmpty()) {
            list.size - 1
        } else
            list.size
    }
}
