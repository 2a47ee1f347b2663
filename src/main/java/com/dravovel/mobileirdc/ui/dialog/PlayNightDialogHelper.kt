package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

class PlayNightDialogHelper {

    companion object {
        /**
         * Check if play-night dialog was already shown today
         * @return true if already shown today
         */
        fun isNightDialogShownToday(): Boolean {
            // Matches only when the stored time in milliseconds falls on today's date.
            return SPStaticUtils.contains("last_show_play_night_dialog_time") &&
                    TimeUtils.isToday(SPStaticUtils.getLong("last_show_play_night_dialog_time"))
        }

        /**
         * Check if current time is in nightly game period (22:00-09:00)
         * @return true if in nightly period
         */
        @SuppressLint("SimpleDateFormat")
        fun isInPlayNightPeriod(): Boolean {
            // This pattern must stay the one string2Date parses by default, or the dates below
            // will not parse.
            val currentTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))

            // The first 11 characters are the date plus its trailing space, so both bounds fall on
            // today.
            val nightGameBeginTime = "${currentTime.substring(0, 11)}22:00:00"

            val nightGameEndTime = "${currentTime.substring(0, 11)}09:00:00"

            val nowTime = TimeUtils.string2Date(currentTime)

            val beginTime = TimeUtils.string2Date(nightGameBeginTime)
            val endTime = TimeUtils.string2Date(nightGameEndTime)

            val diffBegin = TimeUtils.getTimeSpan(nowTime, beginTime, 1000)
            val diffEnd = TimeUtils.getTimeSpan(nowTime, endTime, 1000)

            // Each span is now minus the bound, in seconds. At 23:30 diffBegin is 5400; at 08:00
            // diffEnd is -3600. Both bounds are inclusive.
            return diffBegin >= 0 || diffEnd <= 0
        }
    }
}
