/*
 * Holds a mutable list of GameEvaluateBean entries alongside page_count, total_count and
 * gameScore.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class GameEvaluateBeanList(
    var list: ArrayList<GameEvaluateBean>,
    val page_count: Int,
    val total_count: Int,
    val gameScore: Int
)
