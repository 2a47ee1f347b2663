/*
 * Holds the app id and one position id per ad format, as compile-time string constants.
 */
package com.dravovel.mobileirdc.ext.advertise

object AdIds {
    // 穿山甲
    const val appId = "YOUR_APP_ID"
    const val rewardPosId = "YOUR_REWARD_POS_ID" //激励广告Id
    const val interstitialPosId = "YOUR_INTERSTITIAL_POS_ID" //全屏广告Id
    const val bannerPosId = "YOUR_BANNER_POS_ID"    //横幅广告Id
    const val nativePosId = "YOUR_NATIVE_POS_ID"
}
