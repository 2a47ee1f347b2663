/*
 * Starts file downloads, keeps each game's download URL and path in the database, and passes
 * download events to registered listeners while reporting analytics events for each stage. Callers
 * reach it through the shared instance and must call init first, because the application field and
 * FileDownloader are set up there. Events flow from the FileDownloader task through
 * DownloadNotificationListener into downloadListener, which calls the private handlers and then
 * every registered KeyEventListener. When a finished file is an APK, an install sheet is shown,
 * and a package-added receiver logs the next install before unregistering itself.
 */
package com.dravovel.mobileirdc.app.utils

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.hjq.toast.Toaster
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.DownloadInfo
import com.dravovel.mobileirdc.ui.activity.web.DownloadNotificationListener
import com.dravovel.mobileirdc.ui.activity.web.JsBridgeCallback
import com.dravovel.mobileirdc.ui.dialog.AppInstallBottomSheetDialogFragment
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AppDownloadManage {

    /**
     * Assigned only in init; any method that reaches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * Overwritten by every startDownload call, so it holds only the id of the most recently
     * started task.
     */
    private var downloadTaskId: Int = 0
    /**
     * Keyed by a caller-chosen id; adding again under the same id replaces the earlier listener.
     */
    private val listeners = HashMap<String, KeyEventListener>()

    /**
     * The cast to App assumes init was given the App instance; the event carries URL, message and
     * game id.
     */
    private fun showDownloadError(gameId: Int, fileUrl: String, errorMessage: String) {
        Toaster.setGravity(Gravity.BOTTOM, 0, 100)
        Toaster.show(R.string.file_download_error)
        val eventMap = HashMap<String, Any>()
        eventMap["file_url"] = fileUrl
        eventMap["error_message"] = errorMessage
        eventMap["game_id"] = gameId
        (application as App).logViewModel.reportEvent(
            "file_download_error",
            0,
            eventMap
        )
    }

    private fun createNotificationChannel(channelId: String, channelName: String) {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so on older versions nothing is created
        // and the manager lookup is unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun deleteNotificationChannel(channelId: String) {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    private fun reportDownloadStart(fileUrl: String) {
        Toaster.setView(R.layout.layout_download_toast)
        Toaster.setGravity(Gravity.CENTER)
        Toaster.show(R.string.file_download_toast_message)
        val eventMap = HashMap<String, Any>()
        eventMap["file_url"] = fileUrl
        (application as App).logViewModel.reportEvent(
            "file_download_start",
            0,
            eventMap
        )
    }

    private fun handleDownloadCompleted(fileUrl: String, filePath: String) {
        val eventMap = HashMap<String, Any>()
        eventMap["file_url"] = fileUrl
        (application as App).logViewModel.reportEvent(
            "file_download_completed",
            0,
            eventMap
        )
        // Only paths ending in "apk", such as /download/game.apk, go on to the install sheet; an
        // empty or other path stops after the completion event.
        if (TextUtils.isEmpty(filePath) || !filePath.endsWith("apk")) {
            return
        }
        // Shows nothing unless the top activity is a FragmentActivity; the value held here is the
        // sheet returned by newInstance.
        val activity = (ActivityUtils.getTopActivity() as? FragmentActivity)?.let { AppInstallBottomSheetDialogFragment.newInstance(it.supportFragmentManager, filePath) } ?: return
        // The same eventMap is reused, so each click keeps file_url and overwrites button_type
        // with the latest clicked type.
        activity.setButtonClickListener {
            registerReceiver()
            eventMap["button_type"] = it
            (application as App).logViewModel.reportEvent(
                "file_download_click",
                0,
                eventMap
            )
        }

    }

    /**
     * The null check keeps at most one receiver registered, so repeated button clicks do not add
     * duplicates.
     */
    private fun registerReceiver() {
        if (packageReceiver == null) {
            packageReceiver = PackageAddedReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
            intentFilter.addDataScheme("package")
            application.registerReceiver(packageReceiver, intentFilter)
        }
    }

    /**
     * Clearing the field afterwards lets a later registerReceiver call register a fresh receiver.
     */
    private fun unregisterReceiver() {
        if (packageReceiver != null) {
            application.unregisterReceiver(packageReceiver)
            packageReceiver = null
        }
    }

    /**
     * onProgress forwards progress to onKeyPressed, onResult runs the completion handler before
     * onKeyLongPressed, onStatus only shows the error, and onError reports the start event and
     * then calls onKeyReleased.
     */
    private val downloadListener = object : JsBridgeCallback {
        override fun onProgress(gameId: Int, progress: Int) {
            for (listener in listeners) {
                listener.value.onKeyPressed(gameId, progress)
            }
        }

        override fun onResult(gameId: Int, fileUrl: String, filePath: String) {
            handleDownloadCompleted(fileUrl, filePath)
            for (listener in listeners) {
                listener.value.onKeyLongPressed(gameId)
            }
        }

        override fun onStatus(gameId: Int, fileUrl: String, errorMessage: String) {
            showDownloadError(gameId, fileUrl, errorMessage)
        }

        override fun onError(gameId: Int, fileUrl: String) {
            reportDownloadStart(fileUrl)
            for (listener in listeners) {
                listener.value.onKeyReleased(gameId)
            }
        }

    }
    /**
     * Null while no package-added receiver is registered.
     */
    private var packageReceiver: PackageAddedReceiver? = null

    inner class PackageAddedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Passes the broadcast to the analytics SDK's tracking hook before this receiver
            // handles it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent?.action == Intent.ACTION_PACKAGE_ADDED) {
                val eventMap = HashMap<String, Any>()
                // For data "package:com.example.app" this yields "com.example.app"; missing data
                // is logged as an empty string.
                val packageName = intent.data?.schemeSpecificPart
                eventMap["package_name"] = packageName ?: ""
                (application as App).logViewModel.reportEvent(
                    "file_install_success",
                    0,
                    eventMap
                )
                // Unregisters after the first package-added broadcast, so each registration
                // records only one install.
                unregisterReceiver()
            }
        }
    }

    fun startDownload(url: String, gameId: Int) {
        // 获取文件名
        val fileName = FileUtils.getFileName(Uri.parse(url).path)
        val downloadPath = "${PathUtils.getExternalStoragePath()}/download/$fileName"
        val downloadNotificationListener = DownloadNotificationListener(
            FileDownloadNotificationHelper(),
            "file_downloader_channel",
            downloadListener
        )
        // Must match the channel id given to DownloadNotificationListener above; the channel is
        // created before the task starts, and the task retries up to three times.
        val channelId = "file_downloader_channel"
        createNotificationChannel(channelId, "file_downloader")
        // 游戏 id 作为下载任务的标签
        downloadTaskId =
            FileDownloader.getImpl().create(url).setPath(downloadPath).setTag(-195606392, gameId)
                .setAutoRetryTimes(3).addHeader("Connection", "close")
                .setListener(downloadNotificationListener).start()
        // Game id 0 stores no record, so getDownloadStatus(0) returns 0.
        if (gameId != 0) {
            val downloadInfo = DownloadInfo(gameId, url, downloadPath)
            AppDatabase.instance.downloadInfoDao().insert(downloadInfo)
        }
    }

    /**
     * Must run before any other method, since it sets the lateinit application and prepares
     * FileDownloader with the app context.
     */
    fun init(application: Application) {
        this.application = application
        FileDownloader.setup(application.applicationContext)
    }

    /**
     * Looks up the stored URL and path for the game and asks FileDownloader for that task's
     * status; with no stored record it returns 0.
     */
    fun getDownloadStatus(gameId: Int): Byte {
        AppDatabase.instance.downloadInfoDao().findByGameId(gameId)?.let {
            return FileDownloader.getImpl().getStatus(it.downloadUrl, it.downloadPath)
        }
        return 0
    }

    companion object {
        /**
         * Created eagerly with the companion object and shared by all callers.
         */
        val instance: AppDownloadManage = AppDownloadManage()
    }

    fun addDownloadStatusListener(listenerId: String, downloadStatusListener: KeyEventListener) {
        listeners[listenerId] = downloadStatusListener
    }

    /**
     * Removing an id that was never added leaves the map unchanged.
     */
    fun removeDownloadStatusListener(listenerId: String) {
        listeners.remove(listenerId)
    }

}
