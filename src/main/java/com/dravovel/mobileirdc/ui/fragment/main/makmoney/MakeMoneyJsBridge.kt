/*
 * Lets JavaScript in a web page open a URL in BannerWebViewActivity, check for or launch an
 * installed app by package name, and download and then install an APK. A download goes from
 * downloadAndInstall through downloadFile, which starts a FileDownloader task. The task's listener
 * turns each download event into a status code and a percentage. callProgressScript formats those
 * into a javascript: string and hands it to the onProgress callback given at construction. When
 * the task completes, the file's path goes to installNormal.
 */
package com.dravovel.mobileirdc.ui.fragment.main.makmoney

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

internal class MakeMoneyJsBridge (
    private val context: Context,
    private val onProgress: (String) -> Unit
) {
    /**
     * Saves to a "dysdk" folder under the app's internal files path, named name plus the URL's
     * extension; for url ending "a.apk" and name "com.x" the file is dysdk/com.x.apk.
     */
    private fun downloadFile(url:String,name:String) {
        val path = PathUtils.getInternalAppFilesPath() + File.separatorChar + "dysdk"
        val dir = File(path)
        val file = File(dir, "${name}.${FileUtils.getFileExtension(url)}")
        // Canonical paths resolve any ".." in name, so a name that would place the file outside
        // the dysdk folder ends the call with no download and no progress report.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            return
        }
        FileDownloader.setup(context)
        // Last percentage sent, shared by all listener callbacks so that paused, error and warn
        // re-send the value the page last received.
        var progressFloat = 0
        FileDownloader.getImpl().create(url).setPath(file.path).setAutoRetryTimes(3)
            .addHeader("Connection", "close")
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        // Status 1 is pending; the percent is soFarBytes over totalBytes times
                        // 100, truncated, so 512 of 2048 bytes gives 25.
                        callProgressScript(task?.url ?: "", 1, (soFarBytes.toFloat() / totalBytes * 100).toInt())
                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        // Status 4 is paused, with the last known percentage.
                        callProgressScript(task?.url ?: "", 4, progressFloat)
                    }
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        progressFloat = (soFarBytes.toFloat() / totalBytes * 100).toInt()
                        callProgressScript(task?.url ?: "", 2, progressFloat)
                    }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        // Status 16 reports a failure; warn sends the same code.
                        callProgressScript(task?.url ?: "", 16, progressFloat)
                    }
                }

                override fun warn(task: BaseDownloadTask?) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        callProgressScript(task?.url ?: "", 16, progressFloat)
                    }
                }

                override fun completed(task: BaseDownloadTask?) {
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        progressFloat = 100
                        // Status 8 is completion and always carries 100.
                        callProgressScript(task?.url ?: "", 8, progressFloat)
                    }
                    // The install runs whenever the task path is non-empty, even if the URL check
                    // above skipped the report.
                    if (!TextUtils.isEmpty(task?.path ?: "")) {
                        installNormal(task?.path ?: "")
                    }
                }

                override fun started(task: BaseDownloadTask?) {
                    // Resets the shared percentage so a restarted task reports from 0; status 2 is
                    // also what progress updates send.
                    progressFloat = 0
                    if (!TextUtils.isEmpty(task?.url ?: "")) {
                        callProgressScript(task?.url ?: "", 2, progressFloat)
                    }
                }
            }).start()
    }

    // Reports the download status code and percentage to the page's onProgress callback
    private fun callProgressScript(url: String, status: Int, progress: Int) {
        // The spread array fills %s,%d,%d, so url U, status 2 and 40 percent give
        // javascript:onProgress('U',2,40).
        onProgress(String.format("javascript:onProgress('%s',%d,%d)", *arrayOf(url, status, progress)))
    }


    @JavascriptInterface
    fun openBrowser(url: String) {
        BannerWebViewActivity.Launcher.startWebPage(context, url)
    }


    @JavascriptInterface
    fun downloadAndInstall(url: String, packageName: String) {
        LogUtils.d("downloadAndInstall: $url packageName: $packageName")
        downloadFile(url, packageName)
    }

    @JavascriptInterface
    fun checkAppInstalled(packageName: String): Int {
        // Returns 1 or 0 instead of a Boolean; an empty package name gives 0 without querying
        // installed apps.
        return if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) 1 else 0
    }


    @JavascriptInterface
    fun startApp(packageName: String) {
        // An empty package name does nothing.
        if (!TextUtils.isEmpty(packageName)) {
            AppUtils.launchApp(packageName)
        }
    }


    /**
     * 安装下载完成的apk
     * @param path         apk文件路径
     */
    private fun installNormal(path: String) {
        AppUtils.installApp(path)
    }

}
