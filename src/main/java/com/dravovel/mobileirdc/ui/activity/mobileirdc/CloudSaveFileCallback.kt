/*
 * Handles the cloud save dialog's events for one fragment and status result. Showing and uploading
 * log an upload event, dismissal sends an encoded change-check message, and upload picks the next
 * step from the stored status.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import com.dravovel.mobileirdc.ui.dialog.CloudSaveFileDialog

internal class CloudSaveFileCallback(
    private val fragment: MobileirdcFragment,
    private val result: BaseResult<UserSaveFileStatus>
) : CloudSaveFileDialog.SaveFileCallback {

    override fun onShow() {
        fragment.logViewModel.sendUploadGameCache(7, null, null, null, null)
    }

    override fun onDismissed() {
        LogUtils.d("doAfterShow")
        CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildOssCheckChangeFileMessage())
            .apply {
                fragment.sendRawMessage(this.toByteArray())
            }
    }

    override fun onUpload() {
        fragment.logViewModel.sendUploadGameCache(1, null, null, null, result.data?.storeStatus)
        // A storeStatus of 0 sends the stored file; any other value, including null data or
        // status, restarts the session.
        if (result.data?.storeStatus == 0) {
            fragment.sendStoredFile()
        } else {
            fragment.restartSession()
        }
    }

    override fun dismiss() {
        // Clears the fragment's reference to the dialog.
        fragment.setCloudSaveDialog(null)
    }

}
