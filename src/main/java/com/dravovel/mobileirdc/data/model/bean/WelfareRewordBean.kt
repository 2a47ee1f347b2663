/*
 * Holds a reward's two icon ids, description and title; the empty constructor zero-fills them.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class WelfareRewordBean(
    var rewardIcon: Int,
    var rewardSmallIcon: Int,
    var rewardDes: String,
    var rewardTitle: String
) {
    constructor() : this(0, 0, "", "")
}
