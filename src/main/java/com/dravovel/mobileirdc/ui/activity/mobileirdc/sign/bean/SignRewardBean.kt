package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

/**
 * The rewards of one sign-in day.
 */
data class SignRewardBean(val signRewardBeans: List<SingleSignRewardBean>, val rewardDay: Int)
