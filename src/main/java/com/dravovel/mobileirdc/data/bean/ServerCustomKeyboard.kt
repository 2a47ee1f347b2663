/*
 * Gson model of one keyboard record whose @SerializedName annotations map snake_case JSON keys
 * onto camelCase fields.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only collectCount and isCollect are var, so callers can change them in place; isCollect uses its
 * own name as JSON key.
 */
@Keep
data class ServerCustomKeyboard(
    @SerializedName("collect_count")
    var collectCount: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("hotkey_id")
    val hotkeyId: Int,
    @SerializedName("hotkey_name")
    val hotkeyName: String,
    val id: Int,
    @SerializedName("is_top")
    val isTop: Int,
    val keyboard: String,
    var isCollect: Boolean,
    @SerializedName("user_id")
    val userId: String
)
