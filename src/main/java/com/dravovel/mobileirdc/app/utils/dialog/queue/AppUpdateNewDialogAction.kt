package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.dravovel.mobileirdc.ui.dialog.AppUpdateNewDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 新版应用更新管理类
 */
class AppUpdateNewDialogAction(
    private val context: Context,
    private val updateDataInfo: AppItem
) : BaseDialogAction() {

    private lateinit var appUpdateDialog: AppUpdateNewDialog

    init {
        // Async: the chain continues only when the listener's beforeDismiss override fires.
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
            .asCustom(
                AppUpdateNewDialog(
                    context,
                    updateDataInfo
                )
            )
        // Assigned during init, so show() never sees the lateinit field unset; the cast throws if
        // asCustom returns another type.
        appUpdateDialog = popupView as AppUpdateNewDialog
    }

    override fun show() {
        appUpdateDialog.show()
    }
}
