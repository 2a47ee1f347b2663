package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.o0000O00_2
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The sign dialog's reward video listener: a verified reward signs today in.
 */
class RewardAdListener(
    private val dialog: SignDialog,
    private val eventName: String
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        o0000O00_2.Oooo000(eventName, "onAdShow")
    }

    override fun onAdVideoBarClick() {
        o0000O00_2.Oooo000(eventName, "onAdVideoBarClick")
    }

    override fun onAdClose() {
        o0000O00_2.Oooo000(eventName, "onAdClose")
    }

    override fun onVideoComplete() {
        o0000O00_2.Oooo000(eventName, "onVideoComplete")
    }

    override fun onVideoError() {
        o0000O00_2.Oooo000(eventName, "onVideoError")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        if (rewardVerify) dialog.requestSignIn()
    }

    override fun onSkippedVideo() {
        o0000O00_2.Oooo000(eventName, "onSkippedVideo")
    }
}
