/*
 * Holds a cloud game session's room, game, config and user ids, with an action and a hang-up flag,
 * and its string form is JSON.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

@Keep
data class CloudGameReconnectState(
    val action: String,
    @SerializedName("config_id")
    val configId: Int,
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("is_cloud_game")
    val isCloudGame: Int,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("is_hang_up")
    val isHangUp: Boolean
){
    /**
     * Overrides the data class default, so string use yields JSON with the SerializedName keys
     * such as room_id.
     */
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
