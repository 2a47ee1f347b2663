package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * 官方存档包
 */
@Keep
data class ArchiveOfficialPackage(
    @SerializedName("archive_official_package")
    val archiveOfficialPackage: Any?,
    @SerializedName("create_time")
    val createTime: String,
    val desc: String,
    @SerializedName("game_id")
    val gameId: Int,
    val id: Int,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("is_buy")
    var isBuy: Int,
    val name: String,
    val price: Double,
    val status: Int,
    @SerializedName("sell_num")
    val sellNum: Int,
    var checked: Boolean
) : BaseObservable()
