/*
 * Answers the loading dialog's close callback by writing only a debug log line.
 */
package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.ui.dialog.LoadingDialog

/**
 * 加载弹窗关闭监听
 */
class LoadingCloseListener : LoadingDialog.OnCloseListener {
    override fun close() {
        LogUtils.d("showLoading close")
    }
}
