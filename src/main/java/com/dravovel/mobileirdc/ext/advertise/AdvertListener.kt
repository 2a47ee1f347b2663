package com.dravovel.mobileirdc.ext.advertise

/**
 * Advert callbacks under the names that the activities use; a load error counts as a video error,
 * and the callbacks they do not use do nothing.
 */
abstract class AdvertListener : SimpleAdListener() {
    abstract fun onAdShow()
    abstract fun onAdVideoBarClick()
    abstract fun onAdClose()
    abstract fun onSkippedVideo()
    abstract fun onVideoError()

    override fun onAdError(code: Int, message: String) = onVideoError()
    override fun onAdLoaded() {}
    override fun onAdShown() = onAdShow()
    override fun onAdCached() {}
    override fun onAdClosed() = onAdClose()
    override fun onAdBarClick() = onAdVideoBarClick()
    override fun onVideoComplete() {}
    override fun onVideoSkipped() = onSkippedVideo()
    override fun onRewardVerify(verify: Boolean) {}
}
