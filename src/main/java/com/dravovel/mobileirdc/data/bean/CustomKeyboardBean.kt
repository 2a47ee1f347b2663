/*
 * Mutable model for one custom key: its type, label, level and X/Y point.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
data class CustomKeyboardBean(
    var keyboardType: Int,
    var keyboardText: String,
    var keyboardLevel: Int,
    var keyboardPointX: Float,
    var keyboardPointY: Float
)
