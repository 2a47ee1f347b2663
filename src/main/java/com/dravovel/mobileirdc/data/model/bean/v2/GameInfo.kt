/*
 * Pairs a label and an integer value with a game's name and config id, read from JSON with
 * snake_case keys.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameInfo(
    val label: String,
    val value: Int,
    @SerializedName("game_name")
    val gameName: String,
    @SerializedName("config_id")
    val configId: Int
)
