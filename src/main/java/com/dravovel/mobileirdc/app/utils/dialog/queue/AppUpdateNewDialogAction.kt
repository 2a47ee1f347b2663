package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.dravovel.mobileirdc.ui.dialog.AppUpdateNewDialog
import com.lxj.xpopup.OooO0O0_2
import com.lxj.xpopup.core.BasePopupView
import oOO00O.OooOOO_2

/**
 * 新版应用更新管理类
 */
class AppUpdateNewDialogAction(
    private val context: Context,
    private val updateDataInfo: AppItem
) : BaseDialogAction() {

    private lateinit var appUpdateDialog: AppUpdateNewDialog

    init {
        // Async: the chain continues only when the listener's OooO0oo override fires.
        setSync(false)
        createDialog()
    }

    private fun createDialog() {
        val popupView = OooO0O0_2.OooO0O0_3(context)
            .Oooo0oO(false)
            .Oooo0o(false)
            .o00oO0O(object : OooOOO_2() {
                override fun OooO0oo(basePopupView: BasePopupView?) {
                    runNext()
                }
            })
            .OooOOo(
                AppUpdateNewDialog(
                    context,
                    updateDataInfo
                )
            )
        // Assigned during init, so show() never sees the lateinit field unset; the cast throws if
        // OooOOo returns another type.
        appUpdateDialog = popupView as AppUpdateNewDialog
    }

    override fun show() {
        appUpdateDialog.OoooO00()
    }
}
