/*
 * Holds one conversion configuration that Gson reads from JSON. Fields without @SerializedName
 * must match their JSON keys exactly, so renaming them breaks parsing.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserConvertConfig(
    val id: Int,
    val describe: String,
    val support_os: String,
    @SerializedName("conver_packet_url")
    val convertPacketUrl: String,
    @SerializedName("conver_start_time")
    val convertStartTime: String,
    val source_kind: Int,
    val status: Int,
    val channel: String
)
