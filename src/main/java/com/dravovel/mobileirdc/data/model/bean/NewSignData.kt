/*
 * Gson-mapped record holding counters, flags, a list of SignDay entries and display texts. Fields
 * without SerializedName, such as continuous, title, sub_title and describe, map to JSON keys
 * matching their Kotlin names.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewSignData(
    val continuous: Int,
    @SerializedName("game_type")
    val gameType: Int,
    @SerializedName("give_time")
    val giveTime: Int,
    @SerializedName("is_sign")
    val isSign: Int,
    @SerializedName("list")
    val dayInfoList: List<SignDay>,
    @SerializedName("now_day")
    val nowDay: Int,
    val title:String,
    val sub_title: String,
    val describe: String,
)
