/*
 * Builds the title views for the home tab row from a list of Sparead items and handles clicks on
 * them. Each title takes its colors from the fragment's barMode. A click either opens the mall web
 * page, switches the fragment's view pager, or sends the user to log in. A page switch writes
 * fragment.currentPosition before moving the pager, so the two stay in step.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.MallUrls
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.view.CloudGameMagicIndicatorCustomPagerTitleView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import navigator.NavigatorAdapter
import navigator.PagerIndicator
import navigator.PagerTitleView

class SpareadTabAdapter(
    private val list: MutableList<SpareadData.Sparead>,
    private val fragment: HomeFragment
) : NavigatorAdapter() {
    /**
     * There is one title per list item, the mall entry included. The pager's count drops that
     * entry.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getIndicator(context: Context?): PagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val simplePagerTitleView = CloudGameMagicIndicatorCustomPagerTitleView(context)
        val item = list[index]
        simplePagerTitleView.text = item.name
        simplePagerTitleView.setTextSize(17f)
        // barMode 1 sets white for the selected title and 2 sets color_35. Any other value leaves
        // the title view's default colors untouched.
        if (fragment.barMode == 1) {
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white))
            simplePagerTitleView.setNormalColor(
                ContextCompat.getColor(
                    context, R.color.color_60_white
                )
            )
        } else if (fragment.barMode == 2) {
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_35))
            simplePagerTitleView.setNormalColor(
                ContextCompat.getColor(context, R.color.color_9e)
            )
        }
        // The branches are checked in order: the mall entry, then the item with id 25, then every
        // other tab. Sensors click tracking runs after whichever branch was taken.
        simplePagerTitleView.setOnClickListener { v: View? ->
            // 商城 tab 打开网页，未登录时先去登录
            if (item.name == MallUrls.getMallTitle(fragment.requireContext())
                && item.index == 999
            ) {
                // Both reports are sent before the login check, so they are logged even when the
                // user must then log in.
                fragment.logViewModel.reportPageShow("首页")
                fragment.logViewModel.reportMallClick()
                // An empty token counts as logged out. The login path casts the host activity to
                // MainActivity, so this adapter needs a MainActivity host.
                if (Config.getToken().isNotEmpty()) {
                    // Only the fourth argument, the current user id, varies. Every other argument
                    // is a fixed literal.
                    val payEntranceAppBean = PayEntranceAppBean(
                        0,
                        100005,
                        -1,
                        Config.getUserId(),
                        -1,
                        "",
                        -1,
                        -1,
                        "",
                        "",
                        "",
                        -1,
                        "",
                        "",
                        "",
                        ""
                    )
                    BannerWebViewActivity.Companion1.startPayEntrance(
                        fragment.requireContext(),
                        payEntranceAppBean
                    )
                } else {
                    (fragment.activity as MainActivity).requestLogin()
                }
            } else if (item.id == 25) {
                // The id-25 tab switches pages only for a logged-in user. Its tab-click report
                // below is sent either way.
                if (Config.getToken().isNotEmpty()) {
                    // Clicking the tab that is already current does nothing to the pager.
                    if (fragment.currentPosition != index) {
                        fragment.currentPosition = index
                        fragment.mDatabind.viewPager.setCurrentItem(index)
                    }
                } else {
                    (fragment.activity as MainActivity).requestLogin()
                }
                fragment.logViewModel.reportTabClick("云游戏顶部tab")
            } else {
                // Ordinary tabs switch without a login check. The tab index is used directly as
                // the pager item index.
                if (fragment.currentPosition != index) {
                    fragment.currentPosition = index
                    fragment.mDatabind.viewPager.setCurrentItem(index)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return simplePagerTitleView
    }
}
