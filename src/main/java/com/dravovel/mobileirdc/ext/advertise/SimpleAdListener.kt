/*
 * Base class for ad callbacks with one abstract method per SDK event, so every subclass must
 * implement all of them, including onAdCached.
 */
package com.dravovel.mobileirdc.ext.advertise

abstract class SimpleAdListener : AdEventListener {
    private val name: String = "SimpleAdListener"

    abstract fun onAdError(code: Int, message: String)

    abstract fun onAdLoaded()

    abstract fun onAdShown()

    abstract fun onAdCached()

    abstract fun onAdClosed()

    abstract fun onAdBarClick()

    abstract fun onVideoComplete()

    abstract fun onVideoSkipped()


    abstract fun onRewardVerify(verify:Boolean)
}
