/*
 * Models one daily sign-in reward item as parsed by Gson from JSON, with snake_case keys mapped to
 * Kotlin properties.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and property names from being stripped or renamed by R8/ProGuard shrinking,
 * because Gson reads fields by name and properties such as detail, kind and use_day rely on their
 * names matching the JSON keys.
 */
@Keep
data class EveryDaySignData(
    @SerializedName("active_id")
    val activeId: Int,
    @SerializedName("cost_gold_count")
    val costGoldCount: Int,
    @SerializedName("create_time")
    val createTime: String,
    val detail: String,
    @SerializedName("game_ids")
    val gameIds: String,
    @SerializedName("game_names")
    val gameNames: String,
    val id: Int,
    val image: String,
    @SerializedName("immediately_use")
    val immediatelyUse: Int,
    val kind: Int,
    val name: String,
    @SerializedName("produce_num")
    val produceNum: Int,
    val status: Int,
    val up_status: Int,
    @SerializedName("update_time")
    val updateTime: String,
    val use_day: Int,
    val use_max: Int,
    val use_num: Int,
    val valid_day: Int,
    val valid_end: Int,
    val valid_start: Int
)
