/*
 * One day's sign-in entry from JSON; capitalised keys map through @SerializedName, while img_url
 * and day_title match their keys directly.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignDay(
        @SerializedName("Day")
        val day:Int,
        @SerializedName("GameType")
        val gameType:Int,
        @SerializedName("GameTime")
        val gameTime:Int,
        val img_url:String,
        var day_title:String
)
