/*
 * Forwards download events to a JsBridgeCallback, while the base class keeps each task's system
 * notification in step. Each callback first runs the superclass update, then reads an Int request
 * id stored as a tag on the task and passes it on with the task's data. create builds the
 * notification item the helper keeps for each task id.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.notification.BaseNotificationItem
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener

class DownloadNotificationListener(
    helper: FileDownloadNotificationHelper<DownloadNotification>,
    val channelId: String,
    val notificationListener: JsBridgeCallback
) :
    FileDownloadNotificationListener(helper) {

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        super.progress(task, soFarBytes, totalBytes).apply {
            // the task tag under this key holds the request id
            val id = kotlin.runCatching {
                task?.getTag(-195606392) as Int
            }.getOrDefault(0)
            // Skips updates while nothing has arrived or the total is unknown, so it never divides
            // by zero. For 512 of 2048 bytes the callback gets 25, since toInt drops the fraction.
            if (soFarBytes > 0 && totalBytes > 0) {
                notificationListener.onProgress(
                    id,
                    ((soFarBytes.toDouble() / totalBytes) * (100.0)).toInt()
                )
            }
        }
    }

    /**
     * Returns true for every task and item, whatever their state.
     */
    override fun interceptCancel(task: BaseDownloadTask?, baseNotificationItem: BaseNotificationItem?): Boolean {
        return true
    }

    override fun create(task: BaseDownloadTask): BaseNotificationItem {
        // The title is the last segment of the URL path, so "/files/setup.apk" gives "setup.apk".
        // The item is keyed by task.id and shows a fixed waiting text.
        val filename = FileUtils.getFileName(Uri.parse(task.url).path)
        return DownloadNotification(task.id, filename, "请稍等", channelId)
    }

    override fun started(task: BaseDownloadTask?) {
        super.started(task).apply {
            val id = kotlin.runCatching {
                task?.getTag(-195606392) as Int
            }.getOrDefault(0)
            if (task != null) {
                notificationListener.onError(id, task.url)
            }
        }
    }

    override fun completed(task: BaseDownloadTask?) {
        super.completed(task).apply {
            val id = kotlin.runCatching {
                task?.getTag(-195606392) as Int
            }.getOrDefault(0)
            if (task != null) {
                notificationListener.onResult(id, task.url, task.path)
            }
        }

    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        super.error(task, e).apply {
            val id = kotlin.runCatching {
                task?.getTag(-195606392) as Int
            }.getOrDefault(0)
            if (task != null) {
                // Falls back to "unknow_error" when the exception or its message is null.
                notificationListener.onStatus(id, task.url, e?.message ?: "unknow_error")
            }
        }

    }

}
