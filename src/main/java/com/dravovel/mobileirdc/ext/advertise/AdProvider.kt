/*
 * Contract for an ad source: init prepares the SDK, then showBanner or loadRewardVideo request an
 * ad and report progress through the given SimpleAdListener.
 */
package com.dravovel.mobileirdc.ext.advertise

import android.content.Context
import android.view.ViewGroup

interface AdProvider {
    fun destroy()

    fun setAdListener(listener: AdEventListener)

    fun init(context: Context)
    fun getTag(): String


    /** 加载横框 */
    fun showBanner(context: Context, adId: String, parentView: ViewGroup, listener: SimpleAdListener)

    /** 加载激励视频 */
    fun loadRewardVideo(context: Context, posId: String, listener: SimpleAdListener)
}
