/*
 * Shows a centered popup with an update's version and change log, and drives downloading and
 * installing its package. onCreate stores a per-version package path in Config and, if a valid
 * archive already sits there, starts in the completed state; after that, clicks branch on
 * downloadState. From idle or failed, a click asks for storage permission, and PermissionCallback
 * starts downloadApk once it is granted. The download listener moves downloadState between
 * downloading, completed and failed and updates the labels, while reportDownloadError turns
 * failures into a log message.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.DeviceAppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException
import com.liulishuo.filedownloader.exception.FileDownloadHttpException
import com.liulishuo.filedownloader.exception.FileDownloadNetworkPolicyException
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import com.liulishuo.filedownloader.exception.PathConflictException
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.core.CenterPopupView

class AppUpdateDialog(context: Context) :
    CenterPopupView(context) {
    
    /**
     * Set only by the secondary constructor; when null, onCreate sets no path or texts, and a
     * granted permission starts no download.
     */
    private var updateInfo: UpdateDataInfo? = null
    /**
     * Set true on grant and reset to false on denial, error or warn, so a failed download can
     * request permission again.
     */
    private var permissionGranted = false
    /**
     * Holds one of the companion STATE_ constants and decides what a click on the download button
     * does.
     */
    private var downloadState = STATE_IDLE
    /**
     * Wall-clock start of the latest download, subtracted in completed to log elapsed
     * milliseconds.
     */
    private var downloadStartTime = 0L

    constructor(context: Context, updateDataInfo: UpdateDataInfo) : this(context) {
        updateInfo = updateDataInfo
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onShow() {
        super.onShow()
        App.instance.logViewModel.logUpdateDialogState()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // FileDownloader needs setup with a context before getImpl is used in downloadApk.
        FileDownloader.setup(context)
        updateInfo?.let { info ->
            Config.setApkPath(PathUtils.getInternalAppFilesPath() + "/mobileirdc-" + info.versionName + ".apk")
            findViewById<TextView>(R.id.tv_app_version).text = "版本: ${info.versionName}"
            findViewById<TextView>(R.id.tv_update_info).text = info.changeLog
        }

        // Global debouncing drops rapid repeat taps, so one tap does not request permission or
        // install twice.
        ClickUtils.applyGlobalDebouncing(findViewById<CardView>(R.id.btn_download), ::onDownloadClick)

        // An already downloaded, valid package can be installed directly
        if (FileUtils.isFileExists(Config.getApkPath())) {
            // A file that exists but fails the archive check leaves the state idle, and the next
            // download deletes it.
            if (DeviceAppUtils.isPackageArchive(context, Config.getApkPath())) {
                findViewById<TextView>(R.id.btn_download_text).text = "点击安装"
                downloadState = STATE_COMPLETED
            }
        }
    }

    /**
     * Nothing happens while downloading; completed installs from the stored path; idle or failed
     * requests permission unless permissionGranted is already true.
     */
    private fun onDownloadClick(v: View) {
        when (downloadState) {
            STATE_DOWNLOADING -> return
            STATE_COMPLETED -> {
                App.instance.logViewModel.logInstallClick()
                AppUtils.installApp(Config.getApkPath())
                return
            }
            STATE_IDLE, STATE_FAILED -> {
                if (permissionGranted) return
                // The rationale always asks again, so a user who declined once sees the system
                // prompt once more.
                PermissionUtils.permission("STORAGE")
                    .rationale { activity, shouldRequest ->
                        shouldRequest.again(true)
                    }
                    .callback(PermissionCallback(this))
                    .request()
                return
            }
        }
    }

    private fun downloadApk(downloadUrl: String) {
        // Removing any earlier file first keeps a partial or stale package from being mixed with
        // the new download.
        FileUtils.delete(Config.getApkPath())
        downloadStartTime = System.currentTimeMillis()
        findViewById<TextView>(R.id.tv_update_info_progress).text = "正在下载: 0%"
        findViewById<TextView>(R.id.btn_download_text).text = "正在下载中..."
        // Set before start, so clicks during the download are ignored even before pending is
        // called.
        downloadState = STATE_DOWNLOADING

        FileDownloader.getImpl().create(downloadUrl)
            .setPath(Config.getApkPath())
            .setListener(object : FileDownloadListener() {
                override fun completed(task: BaseDownloadTask?) {
                    downloadState = STATE_COMPLETED
                    findViewById<TextView>(R.id.tv_update_info_progress).text = "下载完成"
                    findViewById<TextView>(R.id.btn_download_text).text = "点击安装"
                    ToastUtils.showShort("下载成功")
                    App.instance.logViewModel.let { logViewModel ->
                        val downloadTime = System.currentTimeMillis() - downloadStartTime
                        logViewModel.logDownloadSuccess(downloadTime)
                    }
                }

                // Resetting permissionGranted lets the next click on the retry label go through
                // the permission request again.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    permissionGranted = false
                    downloadState = STATE_FAILED
                    findViewById<TextView>(R.id.btn_download_text).text = "重新下载"
                    findViewById<TextView>(R.id.tv_update_info_progress).text = "下载失败"
                    ToastUtils.showShort("下载失败,请重试")
                    reportDownloadError(e)
                }

                // Pausing changes neither the state nor the labels.
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    App.instance.logViewModel.let { logViewModel ->
                        logViewModel.logDownloadStarted()
                    }
                }

                // Treated the same way as a failed download
                override fun warn(task: BaseDownloadTask?) {
                    permissionGranted = false
                    downloadState = STATE_FAILED
                    findViewById<TextView>(R.id.btn_download_text).text = "重新下载"
                    findViewById<TextView>(R.id.tv_update_info_progress).text = "下载失败"
                    ToastUtils.showShort("下载失败,请重试")
                    reportDownloadError(task?.errorCause)
                }

                // Pending repeats the downloading state and labels already set in downloadApk.
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    findViewById<TextView>(R.id.tv_update_info_progress).text = "正在下载: 0%"
                    findViewById<TextView>(R.id.btn_download_text).text = "正在下载中..."
                    downloadState = STATE_DOWNLOADING
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The percentage is bytes so far over total bytes, truncated; e.g. 3,500,000
                    // of 10,000,000 bytes shows 35%.
                    findViewById<TextView>(R.id.tv_update_info_progress).text = "正在下载: ${(soFarBytes.toFloat() / totalBytes * 100).toInt()}%"
                }
            }).start()
    }

    /**
     * Builds a log message by exception type, adding the type name and, for HTTP failures, the
     * request header and status code; other types keep the message, or unknown when it is null or
     * empty, as when e itself is null.
     */
    private fun reportDownloadError(e: Throwable?) {
        var errorMsg: String? = e?.message
        when (e) {
            is FileDownloadHttpException -> {
                errorMsg = "FileDownloadHttpException:\nheader:${e.requestHeader}\ncode:${e.code}\nmsg:${e.message}"
            }

            is FileDownloadGiveUpRetryException -> {
                errorMsg = "FileDownloadGiveUpRetryException:${e.message}"
            }

            is FileDownloadOutOfSpaceException -> {
                errorMsg = "FileDownloadOutOfSpaceException:${e.message}"
                // Only out of space gets its own toast, run on the UI thread, on top of the
                // generic failure toast that error or warn has already shown.
                ThreadUtils.runOnUiThread{
                    showLowStorageToast()
                }
            }

            is PathConflictException -> {
                errorMsg = "PathConflictException:${e.message}"
            }

            is FileDownloadNetworkPolicyException -> {
                errorMsg = "FileDownloadNetworkPolicyException:+${e.message}"
            }

            else -> if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "unknown"
            }
        }
        App.instance.logViewModel.let { logViewModel ->
            logViewModel.logDownloadError(errorMsg)
        }
    }

    /**
     * Holds the dialog so it can read and set the dialog's private fields; a grant with no
     * updateInfo logs nothing and starts nothing.
     */
    private class PermissionCallback(private val dialog: AppUpdateDialog) : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            dialog.permissionGranted = true
            dialog.updateInfo?.let { info ->
                App.instance.logViewModel.logDownloadRequested()
                dialog.downloadApk(info.apkUrl)
            }
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            dialog.permissionGranted = false
            ToastUtils.showShort("没有存储app的权限")
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_PENDING = 2
        const val STATE_FAILED = 3
        const val STATE_COMPLETED = 4

        /**
         * Kept in the companion so the out-of-space branch can call it without going through the
         * dialog.
         */
        private fun showLowStorageToast() {
            ToastUtils.showShort("手机空间不足，请删除部分文件再下载")
        }
    }
}
