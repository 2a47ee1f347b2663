/*
 * Installs an APK once a download finishes. The download id from the broadcast is resolved through
 * the DownloadManager to the file's URI, which AppUtils then passes to the system installer.
 */
package com.dravovel.mobileirdc.app.service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.mvvm.ext.util.InflaterUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class ApkDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A null intent or a missing id both give -1, which skips the install.
        val downloadApkId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
        if (downloadApkId != -1L) {
            var uri = context?.let { InflaterUtil.getDownloadManager(it)?.getUriForDownloadedFile(downloadApkId) }
            AppUtils.installApp(uri)
        }
    }
}
