/*
 * Builds the sign-in dialog as soon as the action is constructed and shows it as an asynchronous
 * link in the dialog chain. When the dialog starts dismissing, the next action starts and the
 * reference is cleared, so a later show() on this action does nothing.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.dialog.SignDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class SignDialogAction(
    private val context: Context,
    private val signData: NewSignData,
    private val viewLifecycleOwner: LifecycleOwner,
    private val appViewModel: AppViewModel
) : BaseDialogAction() {

    private var signDialog: SignDialog? = null  //签到弹窗

    init {
        setSync(false)
        createDialog()
    }

    private fun createDialog() {
        // Posts a message when the dialog is built, which is at construction, not when it is
        // shown.
        appViewModel.messageLiveData.setValue("签到弹窗")
        signDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(basePopupView: BasePopupView?) {
                    // The next dialog starts first, then the reference is dropped.
                    runNext()
                    call()
                }
            })
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                SignDialog(
                    context,
                    signData,
                    appViewModel,
                    viewLifecycleOwner
                )
            ) as SignDialog
    }

    //弹窗消失
    private fun call() {
        signDialog = null
    }

    override fun show() {
        signDialog?.show()
    }

}
