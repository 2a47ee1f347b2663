/*
 * Reports whether a call comes within one second of the last accepted call.
 */
package com.dravovel.mobileirdc.app.utils

import java.util.Calendar

object ClickThrottle {
    private var lastClickTime: Long = 0
    private val THROTTLE_INTERVAL_MS = 1000L

    fun isDoubleClick(): Boolean {
        var status = false
        val currentTime = Calendar.getInstance().timeInMillis
        // Only a gap over 1000 ms accepts the call and moves the timestamp; a call 500 ms later
        // returns true and keeps the old time.
        if (currentTime - lastClickTime > THROTTLE_INTERVAL_MS) {
            status = false
            lastClickTime = currentTime
        } else status = true
        return status
    }

}
