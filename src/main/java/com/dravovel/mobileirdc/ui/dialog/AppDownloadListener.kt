/*
 * Receives the ad SDK's download callbacks for an app offered in the sign dialog's reward video,
 * and only logs which state was reached. Byte counts and names are ignored.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Logs the download states of an app that the sign dialog's reward video offers.
 */
class AppDownloadListener(private val dialog: SignDialog) : TTAppDownloadListener {
    /**
     * Evaluated on each call, giving the dialog's class name as the log tag.
     */
    private val tag get() = dialog.javaClass.simpleName

    override fun onIdle() {
        LogUtils.d(tag, "TTAppDownloadListener:onIdle")
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(tag, "TTAppDownloadListener:onDownloadActive")
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(tag, "TTAppDownloadListener:onDownloadPaused")
    }

    /**
     * A failure is logged at debug level like any other state, so it triggers no retry or message.
     */
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(tag, "TTAppDownloadListener:onDownloadFailed")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d(tag, "TTAppDownloadListener:onDownloadFinished")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.d(tag, "TTAppDownloadListener:onInstalled")
    }
}
