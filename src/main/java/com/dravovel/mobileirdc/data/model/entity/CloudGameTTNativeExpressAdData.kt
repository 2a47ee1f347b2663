/*
 * Holds an optional native express ad, which is null unless one is passed in.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

@Keep
data class CloudGameTTNativeExpressAdData(
    val ttNativeExpressAd: TTNativeExpressAd? = null
)
