/*
 * Three integer amounts read from the use_sec, use_coin and residue_coin JSON keys.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UsedDetailData(
    @SerializedName("use_sec")
    val useSec: Int,
    @SerializedName("use_coin")
    val useCoin: Int,
    @SerializedName("residue_coin")
    val residueCoin: Int
)
