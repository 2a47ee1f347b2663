/*
 * Runs a foreground service that keeps a queue-position notification on screen and updates it as
 * queue info arrives. onCreate must run first: it fetches the NotificationManager that channel
 * creation and updates depend on, posts a notification built from cached queue info, and gets the
 * app-wide view model. Each start command then observes that view model's queueInfo through
 * QueueEventObserver, which routes events back through dispatchQueueInfo to rewrite the saved
 * builder's text. The service's own ViewModelStore is cleared when its lifecycle reaches
 * DESTROYED.
 */
package com.dravovel.mobileirdc.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.setEvent
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.activity.HomeActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 *
 * 常驻前台服务，用于在设备上显示常驻通知
 *
 */
class CloudPcForegroundService : LifecycleService(),ViewModelStoreOwner {

    /**
     * Owned by this service rather than an activity; QueueEventObserver checks each SingleEvent
     * against it, and the lifecycle observer in onCreate clears it.
     */
    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store
    /**
     * Kept from the last buildNotification call so updateNotification can change only the text and
     * re-post; null until the first build.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        private const val NOTIFICATION_ID = 1000
        private const val CHANNEL_ID = "queueing_channel_id"
        /**
         * Set in onStartCommand and cleared in onDestroy, so other code can see whether the
         * service has been started.
         */
        var isRunning  = false

        private fun getStore(foregroundService: CloudPcForegroundService): ViewModelStore {
            return foregroundService.viewModelStore

        }

        internal fun dispatchQueueInfo(foregroundService: CloudPcForegroundService,
                                      queueInfoEvent: QueueInfoEvent){
            foregroundService.updateNotification(queueInfoEvent)
        }

    }

    private lateinit var notificationManager: NotificationManager
    private lateinit var appViewModel: AppViewModel


    /**
     * 排队通知
     */

    private fun buildNotification(): Notification {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        // Tapping the notification opens HomeActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on API 31 and later.
        val intent = Intent(this, HomeActivity::class.java)
        //添加pending intent
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        //排队信息
        val queueEvent: QueueInfoEvent? = CacheDoubleStaticUtils.getParcelable("queue_info", ParcelableCreators.queueInfoEventCreator, null)
        var title: String = ""
        var content: String = ""

        // With cached info the text shows waitNum + 1, so a waitNum of 0 reads as position 1.
        // Without it, the channel name and the generic queue title are shown.
        if (queueEvent != null){
            title = getString(R.string.notification_content_title_queue)
            content = getString(R.string.notification_content_text_queue_waitnum,queueEvent.waitNum+1)
        } else  {
            title = getString(R.string.notification_channel_name_queue)
            content = getString(R.string.notification_content_title_queue)
        }

        // Only-alert-once keeps later text updates from sounding again, and auto-cancel off keeps
        // the notification after it is tapped.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_notification_small_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setOnlyAlertOnce(true)
            .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)

        notificationBuilder = builder
        return builder.build()

    }

    private fun closeWebSocket() {
        MobileirdcWebSocketManage.getInstance().disconnectAll()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val name = getString(R.string.notification_channel_name_queue)
        val descriptionText = getString(R.string.notification_channel_description_update_queue_info)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }

        // Register the channel with the system
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Does nothing before buildNotification has stored a builder. Otherwise it rewrites only the
     * content text (waitNum 4 shows 5) and re-posts under NOTIFICATION_ID, which replaces the
     * foreground notification in place.
     */
    private fun updateNotification(event: QueueInfoEvent) {
        notificationBuilder?.let {
            val content = getString(R.string.notification_content_text_queue_waitnum,event.waitNum+1)
            it.setContentText(content)
            val mNotification = it.build()
            notificationManager.notify(NOTIFICATION_ID,mNotification)
            PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, mNotification)
        }
    }


    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager


        // On DESTROYED this clears the ViewModelStore, and with it any view models it holds, then
        // unregisters itself.
        lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED){
                    getStore(this@CloudPcForegroundService).clear()
                    source.lifecycle.removeObserver(this)
                }
            }
        })

        // Must follow the notificationManager assignment, because building the notification
        // creates the channel through it.
        startForeground(NOTIFICATION_ID, buildNotification())
        appViewModel = (applicationContext as App).getAppViewModel()
    }

    override fun onDestroy() {
        LogUtils.d("CloudPcForegroundService onDestroy")
        // Clears the queue info in the app-wide view model so it does not outlive the service.
        appViewModel.queueInfo.value = null
        isRunning = false
        // Removes the foreground notification; the cancel that follows clears NOTIFICATION_ID
        // again.
        stopForeground(true)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    /**
     * super.onStartCommand reaches this method, so every start command re-posts a notification
     * freshly built from the cached queue info.
     */
    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        startForeground(NOTIFICATION_ID,buildNotification())

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        val queueInfoLiveData = appViewModel.queueInfo

        // The service is the lifecycle owner, so updates stop once it is destroyed.
        queueInfoLiveData.observe(this,QueueEventObserver<QueueInfoEvent>(viewModelStore,this))
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Swiping the app's task away closes all connections through
     * MobileirdcWebSocketManage.disconnectAll.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        closeWebSocket()
    }

}
