/*
 * Pairs one comment with its author's image, free and vip time values, and an optional Next list
 * of further comments that is null when absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameCommentListBean(
    @SerializedName("Comment")
    val comment: GameCommentBean,
    @SerializedName("user_image")
    val userImage: String,
    @SerializedName("free_time")
    val freeTime: Int,
    @SerializedName("vip_time")
    val vipTime: Int,
    @SerializedName("Next")
    val next: MutableList<GameCommentBean>? = null,
)
