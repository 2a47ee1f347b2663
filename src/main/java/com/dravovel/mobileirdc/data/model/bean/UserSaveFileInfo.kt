/*
 * Describes one save-file record that links a user to a game, with both timestamps kept as raw
 * strings. Each SerializedName maps a snake_case JSON key.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserSaveFileInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("update_time")
    val updateTime: String
)
