/*
 * Carries one queue history entry for Gson. SerializedName maps each snake_case JSON key to its
 * property; status has none, so it uses its own name.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the class and fields that reflective
 * mapping needs.
 */
@Keep
data class QueueHistoryInfo(val status: Int,
                            @SerializedName("config_id")
                            val configId: Int,
                            @SerializedName("room_id")
                            val roomId: Int,
                            @SerializedName("is_cloud_pc")
                            val isCloudPc: Int,
                            @SerializedName("is_from_dispatch")
                            val isFromDispatch: Int,
                            @SerializedName("game_id")
                            val gameId: Int)
