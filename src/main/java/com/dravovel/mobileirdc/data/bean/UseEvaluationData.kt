/*
 * Holds one integer read from the "rand_coin" JSON key.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UseEvaluationData(
    @SerializedName("rand_coin")
    val randCoin: Int,
)
