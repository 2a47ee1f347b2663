package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.o0000O00_2
import com.dravovel.mobileirdc.ui.dialog.LoadingDialog

/**
 * 加载弹窗关闭监听
 */
class LoadingCloseListener : LoadingDialog.OnCloseListener {
    override fun close() {
        // Closing the loading dialog only logs.
        o0000O00_2.Oooo000("showLoading close")
    }
}
