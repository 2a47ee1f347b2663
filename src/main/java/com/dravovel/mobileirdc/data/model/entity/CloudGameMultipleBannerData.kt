/*
 * Wraps a list of banner entries so they travel as one item.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.BannerData

@Keep
data class CloudGameMultipleBannerData(
    val bannerDataList: List<BannerData>
)
