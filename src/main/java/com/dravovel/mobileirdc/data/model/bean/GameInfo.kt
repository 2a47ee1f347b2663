/*
 * Gson fills these read-only properties from JSON by reflection, matching each SerializedName key;
 * any missing key leaves its property null.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Open, so other classes may extend this shape.
 */
open class GameInfo {
    @SerializedName("degreeHeat")
    val degreeHeat: String? = null

    @SerializedName("gameIcon")
    val gameIcon: String? = null

    @SerializedName("gameId")
    val gameId: Int? = null

    @SerializedName("gameInfo")
    val gameInfo: String? = null

    @SerializedName("index")
    val index: Int? = null

    @SerializedName("gameName")
    val gameName: String? = null

    @SerializedName("score")
    val score: String? = null

    @SerializedName("clear_time")
    val clearTime: String? = null
}
