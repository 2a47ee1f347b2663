/*
 * Listens to a reward video for the sign dialog and tags its log lines with eventName. Every
 * playback event is only logged; the single action happens in onRewardVerify.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The sign dialog's reward video listener: a verified reward signs today in.
 */
class RewardAdListener(
    private val dialog: SignDialog,
    private val eventName: String
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        LogUtils.d(eventName, "onAdShow")
    }

    override fun onAdVideoBarClick() {
        LogUtils.d(eventName, "onAdVideoBarClick")
    }

    override fun onAdClose() {
        LogUtils.d(eventName, "onAdClose")
    }

    override fun onVideoComplete() {
        LogUtils.d(eventName, "onVideoComplete")
    }

    override fun onVideoError() {
        LogUtils.d(eventName, "onVideoError")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Only a verified reward triggers the sign-in. The amount, name and error code are
        // ignored, and a failed verification is not logged either.
        if (rewardVerify) dialog.requestSignIn()
    }

    override fun onSkippedVideo() {
        LogUtils.d(eventName, "onSkippedVideo")
    }
}
