/*
 * Brings the app's own package to the foreground whenever this receiver gets a broadcast, after
 * handing the intent to the analytics tracking hook. The contents of the intent are not read.
 */
package com.dravovel.mobileirdc.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NotificationClickReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        LogUtils.d("NotificationClickReceiver onReceive")
        AppUtils.launchApp(context.packageName)
    }
}
