package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import com.blankj.utilcode.util.o0000O00_2
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardAdListener(
    private val fragment: UserCenterFragment,
    private val eventName: String
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        fragment.shareViewModel.showCommonDialog()
        o0000O00_2.Oooo000(fragment.logTag(), "onAdShow")
    }

    override fun onAdClose() {
        o0000O00_2.Oooo000(fragment.logTag(), "onAdClose")
        fragment.logViewModel.logAdEvent(2, eventName, isAdReward = fragment.isAdRewardReady())
        if (fragment.isAdRewardReady()) {
            fragment.grantPendingReward()
        }
    }

    override fun onVideoComplete() {
        o0000O00_2.Oooo000(fragment.logTag(), "onVideoComplete")
    }

    override fun onVideoError() {
        o0000O00_2.Oooo000(fragment.logTag(), "onVideoError")
    }

    override fun onRewardVerify(
        isRewardValid: Boolean,
        rewardType: Int,
        rewardName: String,
        rewardAmount: Int,
        errorMsg: String
    ) {
        fragment.onRewardVerified(isRewardValid)
        o0000O00_2.Oooo000("签到状态", "签到完成")
    }

    override fun onSkippedVideo() {
        o0000O00_2.Oooo000(fragment.logTag(), "onSkippedVideo")
        o0000O00_2.Oooo000("签到状态", "签到跳过")
    }

    override fun onAdVideoBarClick() {
        o0000O00_2.Oooo000(fragment.logTag(), "onAdVideoBarClick")
    }
}
