/*
 * Gson model of a per-game configuration holding a JSON string, availability limits, a status and
 * two prices, one paired with duration and one with times.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances pass through Java serialization, for example as
 * Android Intent or Bundle extras.
 */
@Keep
data class CheaterGameConfig(
    @SerializedName("available_duration")
    val availableDuration: Int,
    @SerializedName("available_times")
    val availableTimes: Int,
    @SerializedName("config_id")
    val configId: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("json_config")
    val jsonConfig: String,
    @SerializedName("price_for_duration")
    val priceForDuration: Double,
    @SerializedName("price_for_times")
    val priceForTimes: Double,
    @SerializedName("status")
    val status: Int,
) : Serializable
