/*
 * Carries the rand_coin number that Gson reads from a JSON response.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UseEvaluationData(
    @SerializedName("rand_coin") val randCoin: Int,
)
