/*
 * Queues a not-signed-today popup as an asynchronous dialog action: construction posts a message
 * to the app view model and builds the popup, show() displays it, and beforeDismiss calls runNext
 * so the following action proceeds.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.NotSignedTodayDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class NotSignedTodayPopup(
    private val context: Context,
    private val appViewModel: AppViewModel
) : BaseDialogAction() {


    private var dialog: NotSignedTodayDialog? = null

    init {
        setSync( false)
        showDialog()
    }

    private fun showDialog() {
        // The message is set on construction rather than in show(), so it goes out even if the
        // action is never shown; setting value requires the main thread.
        appViewModel.messageLiveData.value = "签到弹窗"
        dialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView?) {
                    runNext()
                }
            })
            .asCustom(NotSignedTodayDialog(context)) as NotSignedTodayDialog
    }

    override fun show() {
        dialog?.show()
    }

}
