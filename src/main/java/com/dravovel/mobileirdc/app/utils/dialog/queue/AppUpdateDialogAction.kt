package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.ui.dialog.AppUpdateDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class AppUpdateDialogAction(
    private val context: Context,
    private val updateDataInfo: UpdateDataInfo
) : BaseDialogAction() {

    private lateinit var appUpdateDialog: AppUpdateDialog

    init {
        // Async: the next action starts only from the listener's beforeDismiss override, never straight
        // after show().
        setSync(false)
        createDialog()
    }

    private fun createDialog() {
        val popupView = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(basePopupView: BasePopupView?) {
                    runNext()
                }
            })
            .asCustom(AppUpdateDialog(context, updateDataInfo))
        // createDialog runs from init, so the lateinit field is set before show() can be called;
        // the cast throws if asCustom returns another type.
        appUpdateDialog = popupView as AppUpdateDialog
    }

    override fun show() {
        appUpdateDialog.show()
    }
}
