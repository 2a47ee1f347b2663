/*
 * Holds one usage-detail response read by Gson: config and connection ids, coins used and
 * remaining in two currencies, card status, and VIP and free time.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UseDetailData(
    @SerializedName("config_id") val configId: Int,
    @SerializedName("config_name") val configName: String,
    @SerializedName("connect_id") val connectId: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("residue_coin") val residueCoin: Int,
    @SerializedName("time_value") val timeValue: Long,
    @SerializedName("used_coin") val usedCoin: Int,
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("used_cy_coin") val usedCyCoin: Int,
    @SerializedName("residue_cy_coin") val residueCyCoin: Int,
        @SerializedName("card_status") val cardStatus: Int,
        @SerializedName("vip_time") val vipTime: Int,
        @SerializedName("free_time") val freeTime: Long,
        @SerializedName("vip_residue_time") val vipResidueTime: Int
)
