/*
 * Shows a dialog with a text field prefilled with the given name. The confirm button hands the
 * trimmed field text to the listener, and the default_name button calls its cancel; both then
 * close the dialog. initConfig attaches the click handler to the binding, so clicks reach
 * ClickListener.onClick by view id.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

class EditKeyNameTipsDialog(
        private val des: String,
    private val onConfirmListener: OnConfirmListener
) : BaseVmDialog<MyWalletViewModel, DialogEditKeyNameTipsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_key_name_tips
    }

    override fun initConfig() {
        // mDatabind is asserted non-null here and in onClick, so both assume the binding already
        // exists when they run.
        mDatabind!!.listener = ClickListener()
        mDatabind!!.inputKeyName.setText("$des")
    }

    override fun getBackgroundResId(): Int {
        return R.color.color_cc000000
    }

    inner class ClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.confirm -> {
                    // Leading and trailing spaces are removed before the callback, so "  Fan "
                    // arrives as "Fan".
                    onConfirmListener.onConfirm(mDatabind!!.inputKeyName.text?.trim().toString())
                    dismiss()
                }
                R.id.default_name -> {
                    onConfirmListener.cancel()
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 当前确认按钮点击监听
     */
    interface OnConfirmListener {
        fun onConfirm(keyName: String)
        fun cancel()
    }

}
