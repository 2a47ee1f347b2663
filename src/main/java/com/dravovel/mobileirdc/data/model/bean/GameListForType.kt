/*
 * Holds a Count value and a list of SpareadGame entries that Gson deserializes.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

@Keep
data class GameListForType(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("Games")
    val games: List<SpareadGame>
)
