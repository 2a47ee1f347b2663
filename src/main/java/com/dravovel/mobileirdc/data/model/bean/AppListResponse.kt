/*
 * Wraps one server reply: a message, a numeric code and an AppListData payload, all nullable.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class AppListResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: AppListData? = null
)
