package com.dravovel.mobileirdc.app.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/** The id that stands for this device in reports; apps may not read the IMEI, so it is ANDROID_ID. */
object DeviceIdUtils {

    val imei: String
        @SuppressLint("HardwareIds")
        get() = runCatching {
            Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull() ?: ""
}
