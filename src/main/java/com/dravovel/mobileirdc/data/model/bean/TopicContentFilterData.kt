/*
 * Pairs an integer id with a name; @Keep stops shrinking from removing it.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class TopicContentFilterData(
    val id : Int,
    val name : String
)
