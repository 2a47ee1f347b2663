package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.util.Log

/** Analytics start-up and the device's advertising id (OAID), empty until an id provider sets it. */
object AnalyticsHelper {

    var oaid: String = ""

    val OAID: String
        get() = oaid

    fun initUmeng(context: Context) {
        Log.i("AnalyticsHelper", "analytics started for ${context.packageName}")
    }
}
