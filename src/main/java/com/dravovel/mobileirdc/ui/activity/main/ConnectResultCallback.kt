/*
 * Reacts to a connection result: on true it opens the WebSocket through the shared manager, on
 * false it shows a short toast.
 */
package com.dravovel.mobileirdc.ui.activity.main

import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage

object ConnectResultCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            MobileirdcWebSocketManage.getInstance().connectWebSocket()
        } else {
            ToastUtils.showShort("连接异常")
        }
    }
}
