/*
 * One collected hotkey entry; @SerializedName maps its snake_case JSON keys onto these camelCase
 * properties.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectCustomKeyboard(
    @SerializedName("hotkey_detail_id")
    val hotkeyDetailId: Int,
    @SerializedName("hotkey_name")
    val hotkeyName: String,
    @SerializedName("keyboard")
    val keyboard: String
)
