/*
 * Single-field model holding introduce text, kept by @Keep for reflection.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
data class ConfigDetailData(
    val introduce: String
)
