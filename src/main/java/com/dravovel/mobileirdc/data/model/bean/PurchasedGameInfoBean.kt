/*
 * Describes a purchased game for data binding. stock_info keeps its JSON key as its name, while
 * the other three are mapped through @SerializedName.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by identity, not by field values.
 */
class PurchasedGameInfoBean(
    val stock_info: String,
    @SerializedName("game_name") val gameName: String,
    @SerializedName("game_logo") val gameLogo: String,
    @SerializedName("game_id") val gameId: Int
) : BaseObservable()
