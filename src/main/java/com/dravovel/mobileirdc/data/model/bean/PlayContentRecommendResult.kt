/*
 * Pairs a total count with a mutable list of recommendation entries decoded from one response.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class PlayContentRecommendResult(

    val count: Int,
    val list: MutableList<PlayContentRecommendData>

)
