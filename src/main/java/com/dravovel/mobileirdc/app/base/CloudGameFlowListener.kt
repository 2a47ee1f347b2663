/*
 * Handles the floating window settings dialog: cancel either resumes the queue dialog or starts a
 * connection.
 */
package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.ui.dialog.CloudGameFlowViewSettingDialog

/**
 * 悬浮窗设置弹窗回调
 */
class CloudGameFlowListener(private val activity:BaseActivity): CloudGameFlowViewSettingDialog.FlowViewSettingListener  {
    override fun onCancel() {
        // A null queue flag counts as not queued and leads to startConnectFor.
        if (activity.shareViewModel.isInQueue().value == true) {
            // With no queue event config set, the dialog opens with GET_CONNECT_CONFIG.
            val config = activity.shareViewModel.queueEventConfig().value
                ?: QueueEventConfig.GET_CONNECT_CONFIG
            BaseActivity.Companion.showQueueDialog(activity,config)
        }else{
            BaseActivity.Companion.startConnectFor(activity)
        }

    }

    override fun onPermissionGranted() {
        activity.showCloudPayDialog()
    }
}
