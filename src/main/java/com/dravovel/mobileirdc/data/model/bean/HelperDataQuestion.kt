/*
 * A two-string entry, q and a, listed in HelperDataInfo.question.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class HelperDataQuestion(
    val q: String,
    val a: String
)
