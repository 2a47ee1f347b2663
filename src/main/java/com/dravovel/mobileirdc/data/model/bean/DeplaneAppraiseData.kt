/*
 * Reads one integer from the JSON key rand_coin through Gson.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeplaneAppraiseData(
    @SerializedName("rand_coin") val randCoin: Int
)
