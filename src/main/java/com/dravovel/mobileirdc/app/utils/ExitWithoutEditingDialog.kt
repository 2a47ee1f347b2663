/*
 * A confirmation dialog with two buttons whose clicks go through the data-bound
 * ButtonClickListener to the caller's ConfirmListener. Each button first calls its matching
 * callback and then dismisses the dialog. Touching outside does not close it.
 */
package com.dravovel.mobileirdc.app.utils

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogExitWithoutEditingBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

class ExitWithoutEditingDialog constructor(private val onConfirmListener: ConfirmListener) :
    BaseVmDialog<MyWalletViewModel, DialogExitWithoutEditingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_without_editing
    }

    override fun initConfig() {
        mDatabind.apply {
            // Assigns a new ButtonClickListener to the binding's listener variable so the layout
            // can call its onClick.
            listener = ButtonClickListener()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    inner class ButtonClickListener {
        fun onClick(view: View) {
            // Clicks from any view id other than these two buttons are ignored.
            when(view.id) {
                R.id.btn_dialog_cancel_add_ok -> {
                    // The callback runs before dismiss(), so it fires while the dialog is still
                    // showing.
                    onConfirmListener.onConfirm()
                    dismiss()
                }
                R.id.btn_dialog_cancel_add_cancel -> {
                    onConfirmListener.cancel()
                    dismiss()
                }
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
        fun cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
