package com.dravovel.mobileirdc.ui.activity.assistant.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Time of the last Steam cloud save of a game.
 */
@Keep
class SteamFileBean {
    @SerializedName("disconnect_time")
    var disconnectTime: String? = null
}
