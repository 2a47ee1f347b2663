/*
 * Pairs an integer sort value with an image string, and both are mutable.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
class EveryDayIconBean(
    var sort: Int,
    var img: String,
)
