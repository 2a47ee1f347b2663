/*
 * Starts the ad SDK with the app id from resources and the app's visible label as its name, then
 * hands out the SDK's ad manager. init returns at once after the SDK reports success, so calling
 * it again does not rebuild the config.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dravovel.mobileirdc.R

/** Starts the ad SDK once and hands out its manager. */
object TTAdManagerHolder {

    fun init(context: Context) {
        if (TTAdSdk.isInitSuccess()) return
        val config = TTAdConfig.Builder()
            .appId(context.resources.getString(R.string.TT_AD_APP_ID))
            .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
            .build()
        // No init callback is given, so success or failure is not observed here.
        TTAdSdk.init(context, config, null)
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()

    /**
     * Same manager as get().
     */
    fun getAdManager(): TTAdManager = get()

    /** 1 allows personalised ads, 0 turns them off. */
    fun updatePersonalAdsType(type: Int) {
        // Sends a config carrying only the personal_ads_type entry as JSON text, so
        // updatePersonalAdsType(0) sends the value "0".
        TTAdSdk.updateAdConfig(
            TTAdConfig.Builder().data("[{\"name\":\"personal_ads_type\",\"value\":\"$type\"}]").build()
        )
    }
}
