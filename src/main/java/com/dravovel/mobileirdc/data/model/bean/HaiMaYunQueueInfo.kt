/*
 * Holds a queue snapshot: a date string with two Int counts.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class HaiMaYunQueueInfo(
    val date: String,
    val hsnTotal: Int,
    val inServiceNum: Int
)
