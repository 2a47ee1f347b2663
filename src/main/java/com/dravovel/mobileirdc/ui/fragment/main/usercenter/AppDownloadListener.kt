/*
 * Receives download and install events for an app promoted by the ads SDK and only logs them, each
 * under the owning UserCenterFragment's log tag with the event's name. It keeps no state and
 * ignores the byte counts, file names and app names passed in, so the order in which callbacks
 * arrive has no effect beyond the log lines.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AppDownloadListener(
    private val fragment: UserCenterFragment
) :TTAppDownloadListener{
    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onDownloadActive")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onDownloadPaused")
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onDownloadFailed")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onDownloadFinished")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onInstalled")
    }

    override fun onIdle() {
        LogUtils.d(fragment.logTag(), "TTAppDownloadListener:onIdle")
    }
}
