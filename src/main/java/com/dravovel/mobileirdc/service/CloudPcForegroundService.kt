/*
 * Keeps the app in the foreground while the user waits in a queue, showing queue position and
 * elapsed wait in a notification, and drives trial checks. All work runs through one Handler.
 * Message 0 refreshes the notification and reposts itself every second while the cached queue
 * count is positive. Message 1 asks ConnectManager's encoder to check the trial, and message 2
 * retries a trial by id. OnTrialCBEvent results arrive through EventBus and decide which of these
 * to post next; onStartCommand starts both loops and onDestroy cancels them.
 */
package com.dravovel.mobileirdc.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.event.connect.OnTrialCBEvent
import com.dravovel.mobileirdc.connect.ConnectManager
import com.dravovel.mobileirdc.ui.activity.HomeActivity
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloudPcForegroundService : Service() {
    /**
     * Formats elapsed time as minutes and seconds with a full-width colon; hours are not shown.
     */
    private val durationFormat: SimpleDateFormat = SimpleDateFormat("mm：ss", Locale.getDefault())
    /**
     * Built without a Looper argument, so messages run on the constructing thread's looper.
     * Message 2 must carry an Int in obj or the cast throws.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            0 -> {
                updateNotification()
            }
            1 -> {
                ConnectManager.RemoteCommandEncoderHolder.getInstance().checkTrial()
            }
            2 -> {
                ConnectManager.RemoteCommandEncoderHolder.getInstance().retryTrial((msg.obj as Int))
            }

        }
        false
    })
    /**
     * Queue start in epoch seconds, not milliseconds.
     */
    private var queueStartTime = 0L
    /**
     * Counts retry-bound trial callbacks for this service instance; nothing shown resets it.
     */
    private var trialCount = 0
    companion object {
        /**
         * True from onStartCommand until onDestroy; only this class can change it.
         */
        var isRunning = false
            private set
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * On Android O and later the group and a minimum-importance, non-vibrating channel are
     * registered first, because the builder below posts to that channel id.
     */
    private fun buildForegroundNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "channel_001",
                "排队信息", NotificationManager.IMPORTANCE_MIN
            )
            val channelGroup = NotificationChannelGroup(
                "group_001",
                "排队信息"
            )
            manager.createNotificationChannelGroup(channelGroup)
            channel.group = "group_001"
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0)
            manager.createNotificationChannel(channel)
        }
        val intent = Intent(this, HomeActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(applicationContext, "channel_001")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setDefaults(8)
            .setVibrate(longArrayOf(0))
            .setContentText("当前用户正在排队")
            .setContentIntent(pendingIntent) //点击消息栏转跳的activity
            .build()
    }

    private fun getQueueCount(): Int {
        // Returns -1 when the cache holds no count.
        return (CacheMemoryStaticUtils.get("QUEUE_COUNT", -1) as Number).toInt()
    }


    private fun getWaitTime(): String {
        // Elapsed seconds, clamped to zero if the start lies ahead. Example: started 100 s ago
        // gives l = 100, formatted from 100000 ms.
        val l : Long =(System.currentTimeMillis()/1000 - queueStartTime)
        return TimeUtils.millis2String(if (l > 0) l*1000 else 0,durationFormat)
    }

    /**
     * The channel is re-registered under the same id on every call, with high importance once the
     * count is zero and minimum importance while waiting.
     */
    private fun updateNotification() {
        var notification: Notification? = null
        val count = getQueueCount()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelGroup = NotificationChannelGroup(
                "group_001",
                "排队信息"
            )
            manager.createNotificationChannelGroup(channelGroup)
            if (count == 0) {
                val channel = NotificationChannel(
                    "channel_001",
                    "排队完成", NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(false)
                channel.vibrationPattern = longArrayOf(0)
                channel.group = "group_001"
                manager.createNotificationChannel(channel)
            } else {
                val channel = NotificationChannel(
                    "channel_001",
                    "正在排队", NotificationManager.IMPORTANCE_MIN
                )
                channel.enableVibration(false)
                channel.vibrationPattern = longArrayOf(0)
                channel.group = "group_001"
                manager.createNotificationChannel(channel)
            }
        }
        val intent = Intent(this, HomeActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // A positive count shows position and wait, then schedules the next refresh in one second,
        // forming the loop. Zero shows the finished text and drops pending refreshes, ending it. A
        // negative count, as with no cached value, builds and schedules nothing, so the loop stops
        // and the last text stays.
        if (count > 0) {
            notification = NotificationCompat.Builder(applicationContext, "channel_001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOnlyAlertOnce(true)
                .setDefaults(8)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(longArrayOf(0))
                .setContentText("前方队列人数: ${count}人 " + " 当前等待时间: " + getWaitTime())
                .setContentIntent(pendingIntent) //点击消息栏转跳的activity
                .build()
            handler.sendEmptyMessageDelayed(0, 1000)
        } else if (count == 0) {
            notification = NotificationCompat.Builder(applicationContext, "channel_001")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("已完成排队,点击进入远程连接")
                .setContentIntent(pendingIntent)
                .build()
            handler.removeMessages(0)
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (notification != null) {
            // Id 1000 is the foreground notification's id, so this replaces it in place.
            manager.notify(1000, notification)
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        startForeground(1000, buildForegroundNotification())
    }

    override fun onDestroy() {
        isRunning = false
        stopForeground(true)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1000)
        // Drops pending refreshes, checks and retries so none run after destruction.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int):Int {
        // The cached value must be a Long; if absent, waiting counts from now.
        queueStartTime = CacheMemoryStaticUtils.get("queue_time",System.currentTimeMillis()/1000) as Long
        isRunning = true
        // The first trial check runs three seconds after start; later ones come from
        // onTrialCBEvent.
        handler.sendEmptyMessageDelayed(1, 3000)
        // Clearing pending refreshes before posting one keeps a single refresh loop when the
        // service is started again.
        handler.removeMessages(0)
        handler.sendEmptyMessage(0)
        return super.onStartCommand(intent, flags, startId)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrialCBEvent(onTrialCBEvent: OnTrialCBEvent) {
        // A positive queue wait means still queued, so check again in ten seconds.
        if (onTrialCBEvent.getQueueWait() > 0) { //等待
            handler.sendEmptyMessageDelayed(1, 10000)
        } else {
            // Retries wait 2 s while trialCount is below 10 and 5 s from then on; for example the
            // ninth waits 2000 ms and the tenth 5000 ms.
            trialCount++
            val obtain = Message()
            obtain.what = 2
            obtain.obj = onTrialCBEvent.getTrialId()
            if (trialCount < 10) {
                handler.sendMessageDelayed(obtain, 2000)
            } else {
                handler.sendMessageDelayed(obtain, 5000)
            }
        }
    }
}
