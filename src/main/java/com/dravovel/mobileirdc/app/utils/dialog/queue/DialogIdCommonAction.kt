/*
 * Same flow as the common dialog action, but the helper looks the dialog up through
 * showDialogById; the chain waits asynchronously until onPayFinished fires.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.dialog.common.PayDialogHelper

class DialogIdCommonAction(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dialogId: Int,
    private val appViewModel: AppViewModel,
    private val logViewModel: LogViewModel
) : BaseDialogAction() {

    init {
        setSync(false)
    }

    private fun showCommonDialog() {
        // The helper owns the dialog and calls back through the listener; this action keeps no
        // reference to it.
        PayDialogHelper.DialogShower.showDialogById(
            context,
            dialogId,
            appViewModel,
            viewLifecycleOwner,
            object : PayDialogHelper.PayEventListener() {
                override fun onPayFinished() {
                    super.onPayFinished()
                    // When dialogId is 10, the first-install preference becomes 2 and the view
                    // model flag is set true, before runNext.
                    if (dialogId == 10) {
                        SPStaticUtils.put("is_first_install_app", 2)
                        appViewModel.firstInstallDialogDismissed.value = true
                    }
                    runNext()
                }

                // Passes the helper's log calls unchanged to sendPayWebLog.
                override fun sendLog(act: String, error: Int, data: HashMap<String, Any>) {
                    logViewModel.sendPayWebLog(act, error, data)
                }

            })
    }


    override fun show() {
        showCommonDialog()
    }
}
