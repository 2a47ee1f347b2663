/*
 * Looks up system services with as?, returning null rather than throwing when the service is
 * missing or of another type.
 */
package com.dravovel.mobileirdc.mvvm.ext.util

import android.app.DownloadManager
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager

/** System services looked up from a context. */
object InflaterUtil {

    fun getInflater(context: Context): LayoutInflater? =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

    fun getDownloadManager(context: Context): DownloadManager? =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
}

/**
 * On an Activity, the member windowManager wins over this extension.
 */
val Context.windowManager: WindowManager?
    get() = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
