/*
 * Shows a paged banner of guide items from GuideViewModel, keeps a title in step with the current
 * page and logs each page through sendRemoteControlGuideLog. initData asks the view model for
 * banner info; when bannerLoadedEvent fires, bindBannerData sets the first title and hands the
 * list to the banner view, which calls bindBannerItem to load each image by gitId. The Next button
 * moves one page forward. On the last page it logs -1, calls the confirm callback and dismisses.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGuideOperationDemonstrationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.Callback
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageLoader
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.viewmodel.GuideViewModel
import app.banner2.BannerBean

class GuideOperationDemonstrationDialog(private var onConfirmListener: Callback) :
    BaseVmDialog<GuideViewModel, DialogGuideOperationDemonstrationBinding>() {

    override fun getLayoutId() = R.layout.dialog_guide_operation_demonstration

    override fun initView() {
        // Page 0 is logged here at setup. Later pages are logged from onPageSelected.
        mViewModel.sendRemoteControlGuideLog(2, 0)
        mDatabind.click = NextClickListener()
        // The banner fills each item view through bindBannerItem, which expects a BannerBean and
        // an ImageView.
        mDatabind.bannerView.loadImage { _, data, view, _ -> bindBannerItem(data, view) }
        mDatabind.bannerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(bannerIndex: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                mViewModel.sendRemoteControlGuideLog(2, position)
                // position indexes bannerList directly, so it must lie inside the list's bounds.
                val bannerInfo = mViewModel.bannerList[position]
                mDatabind.titleText.text = bannerInfo.title3
            }
        })
    }

    override fun createObserver() {
        // The base class calls createObserver before initData, so this observer is registered
        // before getBannerInfo starts the load.
        mViewModel.bannerLoadedEvent.observe(this) { bindBannerData() }
    }

    override fun initData() {
        mViewModel.getBannerInfo()
    }

    /**
     * Both casts throw if the banner passes anything other than a BannerBean and an ImageView.
     */
    private fun bindBannerItem(data: Any?, view: View?) {
        (data as BannerBean).run {
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadImage(activity, gitId, view as ImageView)
        }
    }

    private fun bindBannerData() {
        (mViewModel.bannerList[0] as BannerBean).run {
            mDatabind.titleText.text = title3
        }
        mDatabind.bannerView.setBannerData(R.layout.item_image, mViewModel.bannerList)
    }

    inner class NextClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.next -> {
                    // With realCount 3, pages 0 and 1 scroll to the next page with animation, and
                    // page 2 takes the finishing branch.
                    if (mDatabind.bannerView.bannerCurrentItem < mDatabind.bannerView.realCount - 1) {
                        mDatabind.bannerView.setBannerCurrentItem(
                            mDatabind.bannerView.bannerCurrentItem + 1,
                            true
                        )
                    } else {
                        // The finish is logged, then the callback runs, then the dialog closes.
                        mViewModel.sendRemoteControlGuideLog(2, -1)
                        onConfirmListener?.call()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * A touch outside the dialog does not close it.
     */
    override fun isCanceledOnTouchOutside() = false

    override fun getBackgroundResId() = R.color.transparent
}
