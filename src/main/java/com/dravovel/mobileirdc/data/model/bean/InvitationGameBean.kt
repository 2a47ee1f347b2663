package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A game that an invitation may name: its picture and its name.
 */
@Keep
data class InvitationGameBean(
    @SerializedName("game_img") val gameImg: String?,
    @SerializedName("game_name") val gameName: String?
)
