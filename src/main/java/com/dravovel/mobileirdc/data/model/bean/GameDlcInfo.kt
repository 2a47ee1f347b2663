package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; version and sell_time stay raw strings with no parsing.
 */
class GameDlcInfo {
    @SerializedName("dlc_name")
    var dlcName: String? = null
    @SerializedName("game_id")
    var gameId: Int? = null
    @SerializedName("dlc_content")
    var dlcContent: String? = null
    @SerializedName("version")
    var version: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("sell_time")
    var sellTime: String? = null
    @SerializedName("status")
    var status: Int? = null
    /** 1 for the DLC of the plain login mode, 2 for the account login mode. */
    @SerializedName("type")
    var type: Int? = null
}
