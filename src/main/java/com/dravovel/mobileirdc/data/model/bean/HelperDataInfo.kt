/*
 * Groups a list of HelperDataQuestion entries under one title string.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class HelperDataInfo(
    val title: String,
    val question: List<HelperDataQuestion>
)
