/*
 * Runs the welcome pager: three images in a banner pager that does not auto-play, with a slider
 * indicator and a button that appears only on the last page. onViewReady assigns the lateinit
 * views, and initData uses them, so onViewReady must run first or an
 * UninitializedPropertyAccessException is thrown. Tapping the button saves the welcome flag and
 * then replaces the whole navigation stack with MainScene.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.adapter.WelcomeAdapter
import com.dravovel.mobileirdc.ui.adapter.WelcomeViewHolder
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.zhpan.bannerview.BannerViewPager

class WelcomeScene : BaseScene() {

    override fun getLayoutId() = R.layout.scene_welcome

    private lateinit var mBannerViewPager: BannerViewPager<Int, WelcomeViewHolder>
    private lateinit var mBtnExperienceNow: Button

    override fun initData() {
        val data = arrayListOf(
                R.mipmap.welcome_1,
                R.mipmap.welcome_2,
                R.mipmap.welcome_3
        )

        mBannerViewPager.run {
            setAutoPlay(false)
            setOnPageClickListener(null)

            // Only the bottom margin is set: 22.5dp is converted to pixels so the indicator sits
            // above the bottom edge on every screen density.
            setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(22.5f))
            setIndicatorSliderWidth(SizeUtils.dp2px(7f))
            setIndicatorSlideMode(2)
            setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.color_6027b8),
                ContextCompat.getColor(requireContext(), R.color.white)
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page 2 is the last welcome image; the button only shows there
                    mBtnExperienceNow.visibility = if (position == 2) View.VISIBLE else View.GONE
                }
            })

            setAdapter(WelcomeAdapter())
            // create hands the three image ids to the adapter. The page callback's fixed index 2
            // equals data.size - 1, so adding or removing an image means changing that index as
            // well.
            create(data)
        }
    }

    override fun onViewReady(arguments: Bundle?, view: View?) {
        mBannerViewPager = requireViewById(R.id.banner_view_pager)
        mBtnExperienceNow = requireViewById(R.id.btn_experience_now)

        mBtnExperienceNow.setOnClickListener { onExperienceClick() }
    }

    // Stores the welcome flag and pushes the main scene
    private fun onExperienceClick() {
        // The flag is written before navigating, because clearTask removes this scene and no later
        // step here could save it.
        SPUtils.getInstance().put("welcome", false)
        val options: PushOptions = PushOptions.Builder().apply {
            // clearTask empties the stack beneath MainScene, so pressing back there cannot return
            // to these welcome pages.
            clearTask()
            setAnimation(com.bytedance.scene.animation.animatorexecutor.PageSceneAnimatorExecutor())
        }.build()

        navigationScene!!.push(MainScene::class.java, null, options)
    }

}
