/*
 * Asks the user to confirm a session repair, or, when built with PROCESS_REPAIRING, shows a
 * repairing message with the cancel button hidden. The dialog sits on a transparent background and
 * ignores outside touches. Each click dismisses first and then notifies the optional listener, and
 * in any state but PROCESS_NONE a reconnect click just closes the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogRepairHorizontalBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/*
  * 修复会话
 */
class RepairConfirmDialog constructor(process: Int = PROCESS_NONE, onConfirmListener: RepairConfirmListener?) :
    BaseVmDialog<LogViewModel, DialogRepairHorizontalBinding>() {
    /**
     * Values for the process argument: PROCESS_NONE keeps the layout's default text and both
     * buttons.
     */
    companion object {
         const val PROCESS_NONE = 0
         const val PROCESS_REPAIRING = 1
    }

    /**
     * May be null; every call uses ?. so a null listener leaves clicks only dismissing.
     */
    private val confirmListener: RepairConfirmListener? = onConfirmListener
    private val process: Int = process

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        mDatabind.click = RepairClickListener()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_repair_horizontal
    }

    override fun initData() {
        // Any value other than PROCESS_REPAIRING, unknown ones included, leaves the layout as
        // inflated.
        if(process == PROCESS_REPAIRING) {
            mDatabind.tvTitle.setText(R.string.repairing_msg)
            mDatabind.tvDesc.setText(R.string.repairing_msg_desc)
            mDatabind.btnCancel.visibility = View.GONE
            mDatabind.btnConfirm.setText(R.string.repairing_btn_ok)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class RepairClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.reconnect -> {
                    // Dismissal comes before the callback here, the reverse of
                    // ReconnectTipsHorizontalDialog.
                    dismiss()
                    if(process == PROCESS_NONE) {
                        confirmListener?.onConfirm()
                    }
                }
                // Cancel notifies the listener in every process state.
                R.id.cancel -> {
                    dismiss()
                    confirmListener?.cancel()
                }
            }
        }
    }

    interface RepairConfirmListener {
        fun onConfirm()

        fun cancel()
    }

}
