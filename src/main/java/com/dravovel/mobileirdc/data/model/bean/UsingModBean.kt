/*
 * Pairs a record id with its game, where the JSON key game_id maps to gameId.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UsingModBean(
    val id: Int,
    @SerializedName("game_id") val gameId: Int,
)
