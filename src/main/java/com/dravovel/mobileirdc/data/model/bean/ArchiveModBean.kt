/*
 * Holds one archive mod item that Gson parses from JSON, with snake_case keys mapped through
 * SerializedName, and can be passed between Android components as a Parcelable.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming the fields that Gson reads by reflection. Parcelize writes
 * only the constructor properties, so a changed isBuy value survives parceling.
 */
@Keep
@Parcelize
data class ArchiveModBean(
    val id: Int,
    val name: String,
    val type: Int,
    @SerializedName("game_name")
    val gameName: String,
    @SerializedName("want_to_play_num")
    val wantToPlayNum: Int,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("game_id")
    val gameId: Int,
    val price: String,
    @SerializedName("is_buy")
    var isBuy: Int,
    @SerializedName("want_to_play_status")
    val wantToPlayStatus: Int,
    @SerializedName("create_time")
    val createTime: String,
    val tags: List<String>?
) : BaseObservable(), Parcelable
