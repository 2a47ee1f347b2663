/*
 * Hosts the collection screen, which has two pages, game and room, shown in a ViewPager driven by
 * two tab headers. updateTabUi is the central step: it moves the pager, shows the chosen tab's
 * indicator view, bolds its label, and stores the tab in the view model's tabLiveData. That store
 * triggers an observer that sets the pager page again. Setup happens in setupStatusBar, which
 * selects the game tab and then attaches the adapter. A result code of 10 from a started activity
 * makes the shared appViewModel refresh.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCollectNewBinding
import com.dravovel.mobileirdc.ui.adapter.CollectPagerAdapter
import kotlinx.android.synthetic.main.activity_collect_new.*

/**
 * 收藏列表页面（Tab 容器：游戏 / 机房）
 */
class CollectGameAndRoomActivity : BaseActivity<CollectViewNewModel, ActivityCollectNewBinding>() {
    // The tab constants double as page indexes (TAB_GAME 0, TAB_ROOM 1), so onPageSelected can
    // pass its position straight in. Any other value matches neither branch but is still written
    // to tabLiveData.
    private fun updateTabUi(tab: Int) {
        when (tab) {
            TAB_GAME -> {
                binding.viewPagerCollect.setCurrentItem(0)
                binding.viewTabCollectGame.visibility = View.VISIBLE
                binding.viewTabCollectRoom.visibility = View.GONE
                binding.tvTabCollectGame.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
                binding.tvTabCollectRoom.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
            }
            TAB_ROOM -> {
                binding.viewPagerCollect.setCurrentItem(1)
                binding.viewTabCollectGame.visibility = View.GONE
                binding.viewTabCollectRoom.visibility = View.VISIBLE
                binding.tvTabCollectGame.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
                binding.tvTabCollectRoom.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            }
        }
        // The observer then calls setCurrentItem with the page already shown. ViewPager does not
        // fire onPageSelected for an unchanged page, so this round trip does not loop back into
        // updateTabUi.
        viewModel.tabLiveData.value = tab
    }

    private fun setupViewPager() {
        binding.viewPagerCollect.adapter = CollectPagerAdapter(supportFragmentManager)
        // With only two pages, a limit of 1 keeps both fragments alive while either one is on
        // screen.
        binding.viewPagerCollect.offscreenPageLimit = 1
        binding.viewPagerCollect.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabUi(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_collect_new

    override fun createObserver() {
        super.createObserver()

        // This maps stored tab values back to pager pages and ignores any value other than the two
        // constants.
        viewModel.tabLiveData.observe(this) { tab ->
            when (tab) {
                TAB_GAME -> binding.viewPagerCollect.setCurrentItem(0)
                TAB_ROOM -> binding.viewPagerCollect.setCurrentItem(1)
            }
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.click = TabClickHandler()
    }

    override fun setupStatusBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // The game tab is styled before the adapter is attached. The pager starts on page 0 once
        // the adapter is set, which matches that styling.
        binding.viewPagerCollect.setPagingEnabled(false)
        updateTabUi(TAB_GAME)
        setupViewPager()
        binding.tvTabCollectGame.text = "游戏"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code. So any launched activity that
        // returns 10 triggers the refresh.
        if (resultCode == 10) {
            appViewModel.requestRefresh()
        }
    }

    /** Tab 点击事件 */
    inner class TabClickHandler {
        fun onBack() {
            finish()
        }

        fun onGameTabClick() {
            updateTabUi(TAB_GAME)
        }

        fun onRoomTabClick() {
            updateTabUi(TAB_ROOM)
        }
    }

    companion object {
        /** 游戏 Tab */
        const val TAB_GAME = 0

        /** 机房 Tab */
        const val TAB_ROOM = 1
    }
}
