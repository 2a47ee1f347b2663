/*
 * Reports, as the inline comments say, whether free time is usable and how many such game
 * resources the user can still use.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserCheaterGameStatus( //用户作弊游戏资源状态
    @SerializedName("available_free_time") val availableFreeTime: Boolean,//免费时间是否可用
    @SerializedName("available_num") val availableNum: Int,//当前用户作弊游戏可用数量
)
