/*
 * Shows an app-update popup for an AppItem, downloads the APK to an app-private path with
 * FileDownloader, and starts installation once the file is there. onCreate fills the texts from
 * the item, stores the target path in the shared Config.downloadPath and wires the buttons. The
 * update button either installs a file already at that path or goes through
 * checkStoragePermission, whose grant callback calls downloadApk. The download listener moves
 * downloadState between the STATE_ constants and rewrites the progress and button labels, and
 * passes errors to showDownloadError for reporting. Most steps also report an event through
 * App.instance.logViewModel.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.DeviceAppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException
import com.liulishuo.filedownloader.exception.FileDownloadHttpException
import com.liulishuo.filedownloader.exception.FileDownloadNetworkPolicyException
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import com.liulishuo.filedownloader.exception.PathConflictException
import com.lxj.xpopup.core.CenterPopupView

class AppUpdateNewDialog(context: Context) : CenterPopupView(context) {

    /**
     * Values held in downloadState. The click handler compares against NONE, FAILED and FINISHED,
     * and the listener assigns DOWNLOADING, FAILED and FINISHED.
     */
    companion object {

        const val STATE_NONE = 0

        const val STATE_FAILED = 3

        const val STATE_DOWNLOADING = 1

        const val STATE_FINISHED = 4

        const val STATE_PAUSED = 2

    }

    private var updateInfo: AppItem? = null
    /**
     * Set by the permission callbacks and cleared again by error and warn. A retry after a failure
     * therefore goes back through the permission request, whose onGranted is where downloads
     * start.
     */
    private var storagePermitted=false
    private var downloadState: Int = STATE_NONE
    /**
     * Wall-clock start of the current download, used by completed to report the elapsed
     * milliseconds.
     */
    private var downloadStartTime:Long = 0

    /**
     * Supplies the item. With the primary constructor alone, updateInfo stays null and onCreate
     * skips filling the texts and setting the path.
     */
    constructor(context: Context, updateDataInfo: AppItem) : this(context) {
        updateInfo = updateDataInfo
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_new
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Must run before downloadApk calls FileDownloader.getImpl().
        FileDownloader.setup(context)
        updateInfo?.run {
            // The path depends only on the item's name. For example, name 1.2.0 gives <files
            // dir>/mobileirdc-1.2.0.apk, so a file left by an earlier download with the same name
            // is found again by the checks below.
            Config.downloadPath =
                PathUtils.getInternalAppFilesPath() + "/mobileirdc-" + name + ".apk"
            findViewById<TextView>(R.id.tv_app_version).text =
                "版本: " + name
            findViewById<TextView>(R.id.tv_update_info).text = describe
            // Only an upgradeFlag of 2 shows the skip and close controls; any other value hides
            // both.
            when (upgradeFlag) {
                2 -> {
                    findViewById<TextView>(R.id.skip_this_version).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.image_close).visibility = View.VISIBLE
                }
                else -> {
                    findViewById<TextView>(R.id.skip_this_version).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_close).visibility = View.GONE
                }
            }
        }
        // Global debouncing drops rapid repeat taps. A file already at the path is installed
        // without a new download. In state NONE or FAILED the permission check runs, and a false
        // result falls through to clear App.updateChecked. In DOWNLOADING or PAUSED, only that
        // flag reset happens.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.update_now)) {
            if (FileUtils.isFileExists(Config.downloadPath)) {
                App.instance.logViewModel.reportInstallClick()
                AppUtils.installApp(Config.downloadPath)
            } else if (downloadState == STATE_NONE || downloadState == STATE_FAILED) {
                // A true result only means a grant was already recorded, and the handler then
                // returns without downloading or clearing App.updateChecked.
                if (checkStoragePermission()) {
                    return@applyGlobalDebouncing
                }
            } else if(downloadState== STATE_FINISHED){
                App.instance.logViewModel.reportInstallClick()
                AppUtils.installApp(Config.downloadPath)
            }
            App.updateChecked = false
        }

        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.skip_this_version)) {
            App.instance.logViewModel.reportSkipVersionClick()
            // Stores the item's appVersion under the skip_version key before dismissing.
            SPStaticUtils.put("skip_version", updateInfo?.appVersion)
            dismiss()
        }
        ClickUtils.applySingleDebouncing(findViewById<ImageView>(R.id.image_close)) {
            App.instance.logViewModel.reportCloseClick()
            App.updateChecked = false
            dismiss()
        }
        // Sets the same button label that completed uses, but only when the file also passes
        // DeviceAppUtils.isPackageArchive; the click handler above checks existence alone.
        if (FileUtils.isFileExists(Config.downloadPath) && DeviceAppUtils.isPackageArchive(context,Config.downloadPath)){
            findViewById<TextView>(R.id.update_now).text="点击安装"
        }
    }

    override fun onShow() {
        super.onShow()
        // Reports each time the popup is shown.
        App.instance.logViewModel.reportUpdateDialogShow()
    }

    /**
     * For the known FileDownloader exception types, builds a message prefixed with the exception's
     * class name and reports it. Any other throwable, including null, keeps its own message, which
     * becomes unknown when it is null or empty.
     */
    private fun showDownloadError(throwable: Throwable?) {
        var message = throwable?.message
        when (throwable) {
            is FileDownloadHttpException -> {
                message =
                    "FileDownloadHttpException:\nheader:" + throwable.requestHeader + "\ncode:" + throwable.code + "\nmsg:" + throwable.message
            }
            is FileDownloadGiveUpRetryException -> {
                message = "FileDownloadGiveUpRetryException:" + throwable.message
            }
            is FileDownloadOutOfSpaceException -> {
                message = "FileDownloadOutOfSpaceException:" + throwable.message
                // Posted through ThreadUtils.runOnUiThread so the toast is shown on the main
                // thread whichever thread reports the error.
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("手机空间不足，请删除部分文件再下载")
                }
            }
            is PathConflictException -> {
                message = "PathConflictException:" + throwable.message
            }
            is FileDownloadNetworkPolicyException -> {
                message = "FileDownloadNetworkPolicyException:" + "+" + throwable.message
            }
            else -> if (TextUtils.isEmpty(message)) {
                message = "unknown"
            }
        }
        App.instance.logViewModel.reportDownloadError(message)

    }

    /**
     * Returns true only when storagePermitted is already set. Otherwise it requests the STORAGE
     * group, always asking again after a rationale, and returns false at once; the result arrives
     * later in the callbacks.
     */
    private fun checkStoragePermission(): Boolean {
        if (storagePermitted) {
            return true
        }
        PermissionUtils.permission("STORAGE").rationale { _, shouldRequest ->
            shouldRequest.again(true)
        }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                storagePermitted = true
                // A download starts only when updateInfo and its appUrl are both non-null. With
                // upgradeFlag 2, the skip control is hidden once the download begins.
                updateInfo?.apply {
                    appUrl?.let {
                        updateInfo?.let { info ->
                            if (info.upgradeFlag == 2) {
                                findViewById<TextView>(R.id.skip_this_version).visibility = View.GONE
                            }
                            App.instance.logViewModel.reportDownloadClick()
                            downloadApk(it)
                        }
                    }
                }
            }

            override fun onDenied(
                permissionsDeniedForever: MutableList<String>,
                permissionsDenied: MutableList<String>
            ) {
                storagePermitted = false
                ToastUtils.showShort("没有存储app的权限")
            }
        }).request()
        return false
    }

    private fun downloadApk(url: String) {
        downloadStartTime=System.currentTimeMillis()
        // Removes any previous file at the path so the new download starts from an empty target.
        FileUtils.delete(Config.downloadPath)
        findViewById<TextView>(R.id.tv_update_info_progress).text =
            "正在下载: 0%"
        findViewById<TextView>(R.id.update_now).text =
            "正在下载中..."
        // Set before start so the click handler's NONE/FAILED branch no longer matches while the
        // download runs.
        downloadState = STATE_DOWNLOADING
        FileDownloader.getImpl()
            .create(url)
            .setPath(Config.downloadPath)
            .setAutoRetryTimes(3)
            .addHeader("Connection", "close")
            .setListener(object : FileDownloadListener() {
                override fun error(
                    task: BaseDownloadTask?,
                    e: Throwable?
                ) {
                    // Marks the state FAILED so the next tap on the update button retries.
                    // Clearing the permission flag sends that retry through the permission request
                    // and its onGranted download start.
                    storagePermitted = false
                    downloadState = STATE_FAILED
                    findViewById<TextView>(R.id.update_now).text =
                        "重新下载"
                    findViewById<TextView>(R.id.tv_update_info_progress).text =
                        "下载失败"
                    ToastUtils.showShort("下载失败,请重试")
                    showDownloadError(e)
                }

                // Handled the same way as error, with the task's errorCause passed on for
                // reporting.
                override fun warn(task: BaseDownloadTask?) {
                    storagePermitted = false
                    downloadState = STATE_FAILED
                    findViewById<TextView>(R.id.update_now).text =
                        "重新下载"
                    findViewById<TextView>(R.id.tv_update_info_progress).text =
                        "下载失败"
                    ToastUtils.showShort("下载失败,请重试")
                    showDownloadError(task?.errorCause)
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    findViewById<TextView>(R.id.tv_update_info_progress).text =
                        "正在下载: 0%"
                    findViewById<TextView>(R.id.update_now).text =
                        "正在下载中..."
                    downloadState = STATE_DOWNLOADING
                }

                /**
                 * 下载完成
                 */
                override fun completed(task: BaseDownloadTask?) {
                    downloadState = STATE_FINISHED
                    findViewById<TextView>(R.id.tv_update_info_progress).text =
                        "下载完成"
                    findViewById<TextView>(R.id.update_now).text =
                        "点击安装"
                    ToastUtils.showShort("下载成功")
                    // Elapsed time in milliseconds since downloadApk recorded the start.
                    App.instance.logViewModel.reportDownloadSuccess(System.currentTimeMillis()-downloadStartTime)
                }

                // Pausing leaves downloadState and the labels unchanged.
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The percentage uses float division truncated by toInt, e.g. 512 of 2048
                    // bytes gives 25. A totalBytes of 0 yields Infinity or NaN, which toInt turns
                    // into Int.MAX_VALUE or 0.
                    findViewById<TextView>(R.id.tv_update_info_progress).text =
                        "正在下载: " + ((soFarBytes.toFloat() / totalBytes) * 100).toInt() + "%"

                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    App.instance.logViewModel.reportDownloadStarted()
                }
            })
            .start();
    }
}
