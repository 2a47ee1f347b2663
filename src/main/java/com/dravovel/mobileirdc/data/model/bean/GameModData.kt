/*
 * Models a purchasable game mod parsed by Gson, and can also hold client-side UI state.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson can match fields by name. isBuy and checked are var so they can
 * change after parsing, and checked starts false when not set.
 */
@Keep
data class GameModData(
    val id: Int,
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("relative_path")
    val relativePath: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("is_buy")
    var isBuy: Int,
    @SerializedName("sell_num")
    val sellNum: Int,
    var checked: Boolean = false
) : BaseObservable() {

}
