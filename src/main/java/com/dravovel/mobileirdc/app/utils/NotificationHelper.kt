/*
 * Posts two kinds of high-priority notifications, one when a machine is ready and one when the
 * connection closes, and each one taps through to the app's launch activity. Both builders follow
 * the same order: get the launch intent, wrap it in an immutable PendingIntent with analytics
 * hooks on either side, make sure the channel exists, then post under a fixed ID. Because the IDs
 * are constants, posting again replaces the earlier notification of the same kind.
 * cancelNotification takes these same IDs to remove one.
 */
package com.dravovel.mobileirdc.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dravovel.mobileirdc.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object NotificationHelper {
    /**
     * Callers pass these IDs to cancelNotification to remove the matching notification.
     */
    const val NOTIFY_ID_CONNECT_CLOSE = 100
    const val NOTIFY_ID_CONNECT_READY = 101


    /**
     * 机器准备就绪通知
     */
    fun showMachineReadyNotification(context: Context) {
        // getLaunchIntentForPackage resolves the app's launcher activity, so tapping the
        // notification opens the app as if from its icon.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // 神策埋点处理Intent
        PushAutoTrackHelper.hookIntentGetActivity(context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE)
        // FLAG_IMMUTABLE is required on Android 12 and later. Request code 0 with the same launch
        // intent means both notifications resolve to the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // 神策埋点处理PendingIntent
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE)
        val channelName = "机器获取成功"
        // createNotificationChannel acts only on Android O and later, so on N and N_MR1 this call
        // does nothing and the builder's channel id is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createNotificationChannel(
                context,
                "remote_connect",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
        }
        // This channel id must match the one created above; otherwise, on Android O and later, the
        // notification is posted to a missing channel and is not shown.
        val builder = NotificationCompat.Builder(context, "remote_connect")
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("已为您安排好机器，请开始游戏吧！")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_notification_small_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)//设置为重要通知，可以弹出横幅
            .setAutoCancel(true)
            .setVibrate(longArrayOf(10, 20))
        val manager = NotificationManagerCompat.from(context)
        manager.notify(NOTIFY_ID_CONNECT_READY, builder.build())
    }

    /**
     * 连接关闭通知
     */
    fun showConnectClosedNotification(context: Context) {
        val channelName = "连接状态"
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // 神策埋点处理 Intent
        PushAutoTrackHelper.hookIntentGetActivity(context,0,
            intent,PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // 神策埋点处理 PendingIntent
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context,0,
            intent,PendingIntent.FLAG_IMMUTABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createNotificationChannel(
                context,
                "WebSock_connect_error_close",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
        }
        // setPriority and setVibrate take effect only below Android O. From O on, the channel's
        // importance and vibration pattern apply instead.
        val builder = NotificationCompat.Builder(context, "WebSock_connect_error_close")
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.connect_close_to_app_reconnect))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_notification_small_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH) //设置为重要通知，可以弹出横幅
            .setAutoCancel(true)
            .setVibrate(longArrayOf(10, 20))
        val manager = NotificationManagerCompat.from(context)
        manager.notify(NOTIFY_ID_CONNECT_CLOSE, builder.build())
    }

    /**
     * 取消通知
     */
    fun cancelNotification(context: Context, id: Int) {
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(id)
    }

    //创建渠道api兼容
    fun createNotificationChannel(context: Context, channelId: String, channelName: String, level: Int): String {
        // Below Android O there are no channels, so an empty string is returned instead of the id.
        // The callers in this object ignore the return value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, channelName, level)
            channel.enableVibration(true) //启用震动
            channel.vibrationPattern = longArrayOf(10, 20, 30) //设置震动方式,分别为等待,震动,等待,再震动...
            // Creating a channel whose id already exists does not reset its importance or
            // vibration; the system keeps the existing settings.
            manager.createNotificationChannel(channel)
            return channelId
        }
        return ""
    }
}
