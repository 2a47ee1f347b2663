/*
 * Wraps an authentication dialog as a queued, asynchronous dialog action: construction builds the
 * popup without showing it, show() displays it, and its beforeDismiss callback calls runNext so
 * the following action proceeds as it closes.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class AuthenticationPopup(
    private val context: Context
) : BaseDialogAction() {


    private lateinit var dialog: AuthenticationDialog

    init {
        setSync( false)
        showDialog()
    }

    private fun showDialog() {
        // Outside taps and back presses are disabled, so only the dialog itself can close the
        // popup, which is destroyed on dismiss.
        dialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView?) {
                    runNext()
                }
            })
            .isDestroyOnDismiss(true)
            .asCustom(AuthenticationDialog(context)) as AuthenticationDialog
    }

    override fun show() {
        dialog.show()
    }

}
