/*
 * Pairs a platform name with an integer state value.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class NewCdKeyState(
    val platform: String,
    val state: Int
)
