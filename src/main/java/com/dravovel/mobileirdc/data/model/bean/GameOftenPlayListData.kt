/*
 * Holds a Gson-parsed response made of a count field and a list of game entries.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GameOftenPlayListData(
    @SerializedName("count")
    var count: Int,
    @SerializedName("data")
    var `data`: List<Data>
) {
    @Keep
    data class Data(
        @SerializedName("game_id")
        var gameId: Int,
        @SerializedName("logo_url")
        var logoUrl: String,
        @SerializedName("name")
        var name: String
    )
}
