/*
 * Passes an ad SDK's video callbacks on to a BaseActivity, tagging each with the slot index and ad
 * id it was built with. Close and skip both end with onAdVideoFinished; shows and errors are also
 * logged through logViewModel2.
 */
package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ext.advertise.SimpleAdListener

class AdVideoListener(
    private val adId: String,
    private val activity: BaseActivity<*, *>,
    private val index: Int,
) : SimpleAdListener() {
    override fun onAdLoaded() {
    }

    override fun onAdCached() {

    }

    override fun onAdBarClick() {
        BaseActivity.Companion.onAdVideoBarClickFor(activity,index)

    }

    override fun onAdClosed() {
        LogUtils.d("onClose")
        // onAdClose gets the index and ad id before the activity runs its finish step.
        activity. onAdClose(index,adId)
        activity.onAdVideoFinished()
    }

    override fun onAdError(code: Int, errorMessage: String) {
        LogUtils.d("adId: $adId ad广告视频播放异常：code=$code,msg = $errorMessage")
        BaseActivity.Companion.onVideoErrorFor(activity,index)
        activity.logViewModel2.logAdEvent(
            -1,
            adId,
            code,
            errorMessage
        )
    }

    override fun onVideoSkipped() {
        LogUtils.d("onSkip")
        // A skip saves history for this index; a close goes through onAdClose instead.
        BaseActivity.Companion.saveHistoryFor(activity, index)
        activity.onAdVideoFinished()

    }

    override fun onVideoComplete() {
        LogUtils.d("onComplete")
    }
    override fun onRewardVerify(rewardVerify: Boolean) {
    }

    override fun onAdShown() {
        activity.logViewModel2.logAdEvent(
            2,
            adId
        )
        BaseActivity.Companion.onAdShowFor(activity,index)
    }

}
