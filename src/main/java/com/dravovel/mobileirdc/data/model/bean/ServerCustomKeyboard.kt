/*
 * Describes one server custom keyboard for Gson. Only collectCount and isCollect are var, so only
 * they can change after decoding.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServerCustomKeyboard(
    @SerializedName("collect_count") var collectCount: Int,
    @SerializedName("create_time") val createTime: String,
    @SerializedName("hotkey_id") val hotkeyId: Int,
    @SerializedName("hotkey_name") val hotkeyName: String,
    val id: Int,
    @SerializedName("is_top") val isTop: Int,
    val keyboard: String,
    var isCollect: Boolean,
    @SerializedName("user_id") val userId: String
)
