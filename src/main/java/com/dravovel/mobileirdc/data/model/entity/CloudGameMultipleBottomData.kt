/*
 * Wraps a single bottom string so it travels as one item.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep

@Keep
data class CloudGameMultipleBottomData(
    val bottom: String
)
