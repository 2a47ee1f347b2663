/*
 * Holds a cloud check reply with two integer flags and a game id read from snake_case keys. It
 * also carries the reply's own code and message.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloudCheckDev(
    @SerializedName("cloud_dev_flag")
    val cloudDevFlag: Int,
    @SerializedName("cloud_game_flag")
    val cloudGameFlag: Int,
    @SerializedName("game_id")
    val gameId: String,
    val code: Int,
    val message: String
) {
    /**
     * Replaces the generated toString so log lines quote string fields in single quotes.
     */
    override fun toString(): String {
        return "CloudCheckDev: cloudDevFlag = $cloudDevFlag, cloudGameFlag = $cloudGameFlag, gameId = '$gameId', " +
                "code = $code, message = '$message')"
    }
}
