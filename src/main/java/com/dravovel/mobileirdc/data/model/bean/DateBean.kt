/*
 * A mutable per-day record whose fields are all nullable and start as null until assigned.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
class DateBean {
    var date: String? = null
    var day: Int? = null
    var isClockIn: Boolean? = null
    var lightCardICon: Int? = null
    var darkCardICon: Int? = null
}
