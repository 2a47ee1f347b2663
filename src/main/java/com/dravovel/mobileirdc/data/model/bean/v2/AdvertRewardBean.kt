package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * @param  fund_time 游戏时长
 * @param  residue_count 剩余可看广告次数
 * @param  residue_time 剩余时长
 * @param  today_count 今日看广告次数
 */
@Keep
@Parcelize
data class AdvertRewardBean(
    @SerializedName("fund_time")
    val fund_time: Int = 0,
    @SerializedName("residue_count")
    val residue_count: Int = 0,
    val residue_time: Int = 0,
    var today_count: Int = 0
) : Parcelable
