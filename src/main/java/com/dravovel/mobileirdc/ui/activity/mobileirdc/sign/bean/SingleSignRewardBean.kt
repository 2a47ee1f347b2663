package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

/**
 * One reward of a sign-in day, with the texts that each sign-in dialog shows for it.
 */
data class SingleSignRewardBean(
    val rewardIcon: Int,
    val signRewardIcon: Int,
    val rewardTitle: String,
    val rewardDesc: String,
    val signRewardTitle: String,
    val signRewardDesc: String,
    val expireTips: String,
    val tomorrowRewardSignFirst: String,
    val tomorrowRewardSignSecond: String,
    val rewardName: String,
    val rewardToast: String,
    val status: Int
)
