/*
 * Builds a plain alert whose positive button first notifies the listener and then asks a
 * BaseActivity host to load sign-in data; the negative button only closes the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity

/** Offers a newly registered user the first sign-in; signing opens the sign-in dialog. One the fragment manager restores has no listener. */
class CompleteRegistrationSignInDialog(private val listener: DialogListener? = null) : DialogFragment() {

    interface DialogListener {
        fun onDismiss()
        fun onSignIn()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sign_in_with_prizes)
            .setPositiveButton(R.string.sign_in_now) { _, _ ->
                listener?.onSignIn()
                (activity as? BaseActivity<*, *>)?.getSignData()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    /**
     * Runs on every dismissal, whichever button or back press closed the dialog, and comes after
     * onSignIn when the user chose to sign.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
