/*
 * Handles reward video ad events for UserCenterFragment, with eventName identifying the action
 * being rewarded. Showing the ad opens the shared common dialog. The verification result is passed
 * to the fragment. On close, the ad event is logged with the fragment's current reward-ready flag,
 * and a pending reward is granted if that flag holds. All other events only write log lines.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardAdListener(
    private val fragment: UserCenterFragment,
    private val eventName: String
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        fragment.shareViewModel.showCommonDialog()
        LogUtils.d(fragment.logTag(), "onAdShow")
    }

    override fun onAdClose() {
        LogUtils.d(fragment.logTag(), "onAdClose")
        fragment.logViewModel.logAdEvent(2, eventName, isAdReward = fragment.isAdRewardReady())
        if (fragment.isAdRewardReady()) {
            fragment.grantPendingReward()
        }
    }

    override fun onVideoComplete() {
        LogUtils.d(fragment.logTag(), "onVideoComplete")
    }

    override fun onVideoError() {
        LogUtils.d(fragment.logTag(), "onVideoError")
    }

    override fun onRewardVerify(
        isRewardValid: Boolean,
        rewardType: Int,
        rewardName: String,
        rewardAmount: Int,
        errorMsg: String
    ) {
        // Only the validity flag is forwarded; the reward type, name, amount and error message are
        // ignored.
        fragment.onRewardVerified(isRewardValid)
        LogUtils.d("签到状态", "签到完成")
    }

    override fun onSkippedVideo() {
        LogUtils.d(fragment.logTag(), "onSkippedVideo")
        LogUtils.d("签到状态", "签到跳过")
    }

    override fun onAdVideoBarClick() {
        LogUtils.d(fragment.logTag(), "onAdVideoBarClick")
    }
}
