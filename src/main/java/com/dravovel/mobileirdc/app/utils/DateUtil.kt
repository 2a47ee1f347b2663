package com.dravovel.mobileirdc.app.utils

import java.util.Calendar

object DateUtil {

    /** The start (00:00:00.000, local time) of the day that holds the given time in ms. */
    fun getDayStartTime(timeMillis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
