/*
 * Holds one page of comment entries, with the JSON keys page_count and total_count read into
 * pageCount and totalCount.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class GameCommentAllBean (
    val list: MutableList<GameCommentListBean>,
    @SerializedName("page_count")
    var pageCount: Int,
    @SerializedName("total_count")
    var totalCount: Int,
    )
