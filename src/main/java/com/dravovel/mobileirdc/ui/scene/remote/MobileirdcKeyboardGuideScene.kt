/*
 * Shows a five-page swipeable keyboard guide in a BannerViewPager, with a next button that moves
 * forward one page and a close button that pops this scene from the navigation stack. onViewReady
 * builds the pager and wires both buttons. A page-change callback then picks which button is
 * visible, so the close button appears only on the final page. While the scene is resumed, the
 * host activity is forced into landscape, fullscreen and keep-screen-on, and onStop undoes all
 * three. When the view is destroyed, a preference flag is written as false.
 */
package com.dravovel.mobileirdc.ui.scene.remote

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.adapter.keyboard.MobileirdcKeyboardGuideAdapter
import com.dravovel.mobileirdc.ui.adapter.keyboard.MobileirdcKeyboardGuideViewHolder
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.zhpan.bannerview.BannerViewPager

/**
 * @Description    键盘引导页
 */
class MobileirdcKeyboardGuideScene : BaseScene() {

    /**
     * Holds the activity's orientation from before onResume() forces landscape, so that onStop() can put it
     * back.
     */
    private var savedOrientation: Int = 0


    /**
     * This is assigned in onViewReady and read by the next-button listener, so it must be set
     * before any click can arrive.
     */
    private lateinit var bannerViewPager: BannerViewPager<Int, MobileirdcKeyboardGuideViewHolder>


    override fun initData() {

    }

    /**
     * Keeps exactly one of the two buttons visible. On the last page the next button is removed
     * (GONE, so it takes no space) and the close button is shown; on every other page it is the
     * reverse.
     */
    private fun updateGuideButtons(isLast: Boolean) {
        if (isLast) {
            requireViewById<View>(R.id.layout_guide_next).visibility = View.GONE
            requireViewById<View>(R.id.layout_guide_pop).visibility = View.VISIBLE
        } else {
            requireViewById<View>(R.id.layout_guide_next).visibility = View.VISIBLE
            requireViewById<View>(R.id.layout_guide_pop).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs whenever the view is torn down, not only after the close button, so the stored
        // value is false once the guide has been shown.
        SPUtils.getInstance().put("mobileirdc_auto_show_keyboard_guide", false)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // This must be read before the next line overwrites it, or onStop() would restore
            // landscape.
            savedOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Reverses onResume(): it clears both window flags and returns the activity to the orientation saved
     * there.
     */
    override fun onStop() {
        super.onStop()
        val activity = activity
        if (activity != null) {
            activity.window
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            activity.requestedOrientation = savedOrientation
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        bannerViewPager = requireViewById(R.id.banner_view_pager)
        // Five items give five pages, so the last index is 4. The values are handed only to the
        // adapter.
        val values = arrayListOf(1, 2, 3, 4, 5)
        bannerViewPager.setAutoPlay(false)
        bannerViewPager.setOnPageClickListener(null)
        bannerViewPager.setIndicatorMargin(
            0, 0, 0,
            SizeUtils.dp2px(22.5f)
        )
        bannerViewPager.setIndicatorSliderWidth(SizeUtils.dp2px(7f))
        bannerViewPager.setIndicatorSlideMode(2)
        bannerViewPager.setIndicatorSliderColor(
            ContextCompat.getColor(requireSceneContext(), R.color.color_53),
            ContextCompat.getColor(requireSceneContext(), R.color.color_a312e7)
        )
        bannerViewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, position 4 with five items gives true and shows the close
                    // button, while positions 0 to 3 give false.
                    updateGuideButtons(values.size - 1 == position)
                }
            })
        bannerViewPager.setAdapter(MobileirdcKeyboardGuideAdapter())
        // The settings above are applied before create, which builds the pages from values.
        bannerViewPager.create(values)
        requireViewById<View>(R.id.layout_guide_next).setOnClickListener {
            val currentItem = bannerViewPager.currentItem
            // The next button is gone on the last page, so this runs only from positions 0 to 3
            // and lands on 1 to 4.
            bannerViewPager.currentItem = currentItem + 1
        }
        requireViewById<View>(R.id.layout_guide_pop).setOnClickListener {
            requireNavigationScene().pop()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.scene_mobileirdc_keyboard_guide
    }

    companion object
}
