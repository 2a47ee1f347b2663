/*
 * Keeps one shared registry of ad providers keyed by platform name, fills it once on the first
 * init call, and forwards load and show requests to the provider whose key matches the platform
 * argument.
 */
package com.dravovel.mobileirdc.ext.advertise

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils

class ADManager {
    private var initialized: Boolean = false

    private val adapters: HashMap<String, AdProvider> = HashMap()

    fun init(context: Context) {
        if (!initialized) {
            initialized = true
            // Only the key "slot" is registered, so loadAd and showAd reach a provider only when
            // platform is "slot".
            adapters["slot"] = RewardVideoAdProvider()
            adapters.forEach {
                it.value.init(context.applicationContext)
            }

        }
    }

    fun loadAd(context: Context, adId: String, platform:String, listener: SimpleAdListener) {
        LogUtils.d("loadAdWith platform = $platform posId: $adId")
        // A platform with no provider gives null, which the elvis operator turns into Unit, so the
        // call does nothing.
        return adapters[platform]?.loadRewardVideo(context, adId, listener) ?: Unit
    }

    fun showAd(context: Context, adId: String, platform:String, parentView: ViewGroup, listener: SimpleAdListener) {
        return adapters[platform]?.showBanner(context, adId, parentView, listener) ?: Unit
    }


    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ADManager()
        }
    }
}
