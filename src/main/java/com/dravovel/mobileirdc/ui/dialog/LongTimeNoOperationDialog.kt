/*
 * Shows a notice dialog on a transparent background whose only handled button, id confirm,
 * dismisses it. Touches outside the dialog do not cancel it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogLongTimeNoOperationBinding
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class LongTimeNoOperationDialog : BaseVmDialog<AssistantViewModel, DialogLongTimeNoOperationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_long_time_no_operation
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        // The safe call skips wiring the click handler when the binding is null.
        mDatabind?.setClick(ConfirmClickListener())
    }


    inner class ConfirmClickListener {
        fun onClick(v: View) {
            // Only the confirm id is handled; clicks on any other id reach this listener and do
            // nothing.
            when (v.id) {
                R.id.confirm -> {
                    this@LongTimeNoOperationDialog.dismiss()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

}
