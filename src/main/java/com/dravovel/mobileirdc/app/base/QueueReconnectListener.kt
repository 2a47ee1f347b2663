/*
 * On confirm, launches this app again by looking up its own package name.
 */
package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.ui.dialog.QueueReconnectDialog

class QueueReconnectListener: QueueReconnectDialog.ReconnectListener{
    override fun onConfirm() {
        AppUtils.launchApp(AppUtils.getAppPackageName())
    }
}
