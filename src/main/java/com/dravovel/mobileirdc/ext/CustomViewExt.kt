/*
 * View helpers: a ranking tab strip tied to a ViewPager2, a check of a recent game's launch path,
 * and enable toggles. initTopRanking builds a CommonNavigator whose titles come from the ranking
 * list and installs it on the MagicIndicator. bindIndicatorWithPager then forwards pager scroll
 * events to that indicator. A FragmentContainerHelper also drives the indicator when a title is
 * clicked. The extension functions return their receiver so calls can be chained.
 */
package com.dravovel.mobileirdc.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import buildins.UIUtil
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ui.view.TopRankingMenuIndicator
import com.dravovel.mobileirdc.ui.view.TopRankingTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import commonnavigator.IPagerIndicator
import commonnavigator.IPagerTitleView
import commonnavigator.CommonNavigatorAdapter
import app.game.GameRecord

/**
 * Forwards all three page callbacks unchanged so the indicator tracks swipes. The callback is
 * never unregistered, so binding the same pager twice delivers each event twice.
 */
fun bindIndicatorWithPager(magicIndicator: MagicIndicator, viewPager: ViewPager2){
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }
    })
}

fun ViewPager2.initTopRanking(context: Context,
                      topRankingMenuList:MagicIndicator,
                      list: ObservableArrayList<ApiResponse.RankingType>): ViewPager2 {
    val fragmentContainerHelper = FragmentContainerHelper()
    fragmentContainerHelper.handlePageSelected(0,false)
    val commonNavigator  = CommonNavigator(context)
    // Adjust mode combined with getTitleWeight returning 1f gives every title an equal share of
    // the strip width.
    commonNavigator.setAdjustMode(true)
    commonNavigator.adapter =object : CommonNavigatorAdapter(){
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = TopRankingTitleView(context)
            titleView.text = list[index].typeName
            titleView.setNormalColor(Color.parseColor("#000000"))
            titleView.setSelectedColor(Color.parseColor("#000000"))
            titleView.setOnClickListener {
                // Only indexes 0 and 1 change the pager background; a click on index 2 or above
                // keeps the previous background. The pager and the helper then both move to the
                // clicked index.
                when (index) {
                    0 -> {
                        this@initTopRanking.setBackgroundResource(R.drawable.shape_top_ranking_left_bg)
                    }

                    1 -> this@initTopRanking.setBackgroundResource(R.drawable.shape_top_ranking_right_bg)
                }
                this@initTopRanking.currentItem = index
                fragmentContainerHelper.handlePageSelected(index)
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {

            val indicator = TopRankingMenuIndicator(context)
            indicator.mode = 2
            // Radius, height and width are given in dp and converted to pixels for the current
            // display density.
            indicator.roundRadius = UIUtil.dip2px(
                context, 7.0
            ).toFloat()
            indicator.lineHeight = UIUtil.dip2px(
                context, 2.0
            ).toFloat()
            indicator.lineWidth = UIUtil.dip2px(
                context, 30.0
            ).toFloat()
            indicator.setColors(Color.parseColor("#FFD321"))
            return indicator
        }

        override fun getCount(): Int {
            // Titles are created on demand from the same list, so list[index] stays in range only
            // while the list holds at least getCount() items.
            return list.size
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return 1f
        }

    }
    topRankingMenuList.navigator = commonNavigator
    bindIndicatorWithPager(topRankingMenuList,this)
    // Attached last, the helper moves the indicator on title clicks, while the pager callbacks
    // move it on swipes.
    fragmentContainerHelper.attachMagicIndicator(topRankingMenuList)
    return this
}

/**
 * True when the record's mode names a path the game has switched on (value 1), or when the mode is
 * "default_path" whatever the switches are. For example, accountSwitch 0 with mode "account_path"
 * gives false.
 */
fun checkRecentGamePath(gameDetailData: SpareadGame, recentlyGameBean: GameRecord):Boolean{
    return (gameDetailData.assistantSwitch == 1 && recentlyGameBean.mode == "assistant_path")
            || (gameDetailData.accountSwitch == 1 && recentlyGameBean.mode == "account_path")
            || (gameDetailData.noAccountSwitch == 1 && recentlyGameBean.mode == "no_account_path")
            || recentlyGameBean.mode == "default_path"
}

fun View.setEnabledWithAlpha(isClick: Boolean): View {
    if (isClick){
        this.alpha = 1f
        this.isEnabled = true
    }else{
        // A disabled view is drawn at 60% opacity, so the state is visible as well as enforced.
        this.alpha = 0.6f
        this.isEnabled = false
    }
    return this
}

fun View.setViewEnabled(isClick: Boolean): View {
    this.isEnabled = isClick
    return this
}


fun RecyclerView.disableChangeAnimations(): RecyclerView {
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    return this
}
