/*
 * Wraps a fragment-based sign-in dialog as a queued, asynchronous dialog action: construction
 * posts a message to the app view model and creates the dialog, show() adds it through the given
 * FragmentManager, and its dismiss listener calls runNext and then drops the reference.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import androidx.fragment.app.FragmentManager
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog

class CompleteRegistrationSignInPopup(
    private val fragmentManager: FragmentManager,
    private val appViewModel: AppViewModel
) : BaseDialogAction() {


    /**
     * Null after dismissal, so a later show() call does nothing.
     */
    private var dialog: CompleteRegistrationSignInDialog? = null

    init {
        setSync( false)
        showDialog()
    }

    private fun showDialog() {
        appViewModel.messageLiveData.value = "签到弹窗"
        dialog = CompleteRegistrationSignInDialog( object : CompleteRegistrationSignInDialog.DialogListener{
            override fun onDismiss() {
                runNext()
                onDialogDismissed()
            }
            override fun onSignIn() {}
        })
    }

    private fun onDialogDismissed() {
        dialog = null
    }

    override fun show() {
        dialog?.show(fragmentManager, "CompleteRegistrationSignInDialog" )
    }

}
