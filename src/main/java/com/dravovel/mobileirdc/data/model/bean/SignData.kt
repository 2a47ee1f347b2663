/*
 * Holds integer sign-in figures that Gson fills from JSON; @SerializedName maps each snake_case
 * key to a camelCase property, while continuous is read under its own name.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignData(
        val continuous:Int,
        @SerializedName("cy_coin_num")
        val cyCoinNum:Int,
        @SerializedName("give_coin")
        val giveCoin:Int,
        @SerializedName("is_sign")
        val isSign:Int,
        @SerializedName("normal_cost")
        val normalCost:Int,
        @SerializedName("vip_cost")
        val vipCost:Int,
        @SerializedName("viplevel")
        val vipLevel:Int,
        @SerializedName("free_time")
        val freeTime:Int
)
