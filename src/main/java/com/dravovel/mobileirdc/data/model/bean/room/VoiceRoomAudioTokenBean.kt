/*
 * Pairs a numeric uid with the token that Gson maps from the audio_token key.
 */
package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VoiceRoomAudioTokenBean(
    val uid: Long,
    @SerializedName("audio_token")
    val audioToken: String
)
