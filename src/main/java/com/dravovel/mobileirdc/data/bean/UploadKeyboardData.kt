/*
 * Pairs device width and height with a list of keyboard beans.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

/**
 * No field is annotated, so the JSON keys use the property names.
 */
@Keep
data class UploadKeyboardData(
    val deviceWidth: Int,
    val deviceHeight: Int,
    val keyboard: List<CustomKeyboardBean>
)
