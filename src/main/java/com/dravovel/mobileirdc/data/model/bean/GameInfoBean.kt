/*
 * Holds a name and game info text; only gameInfo has an explicit JSON key, game_info.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class GameInfoBean {
    var name: String? = null

    @SerializedName("game_info")
    var gameInfo: String? = null
}
