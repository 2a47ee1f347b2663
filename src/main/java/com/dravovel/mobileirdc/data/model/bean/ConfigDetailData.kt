/*
 * Describes a config item by name and introduction, with normal and VIP costs read from snake_case
 * keys.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigDetailData(
    val introduce: String,
    val name: String,
    @SerializedName("normal_cost")
    val normalCost: Int,
    @SerializedName("vip_cost")
    val vipCost: Int
)
