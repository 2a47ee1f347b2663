/*
 * Gson-parsed ranking result; rank has no @SerializedName, so its JSON key is the property name.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class GameRankUserData (
    @SerializedName("my_time")
    val myTime: Int,

    var rank: List<UserRankData>
)
