/*
 * Shows a modal tips dialog with a title, a message and two labelled buttons, and reports which
 * button was pressed through OnConfirmListener before closing itself. The four strings are given
 * at construction and copied into the bound views in initData. initView hands the click handler to
 * the layout binding, which routes button clicks to it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogNotSavedTipsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

class NotSavedResetTipsDialog(
     private val cancelInfo: String,
     private val tipsTitle: String,
     private val tips: String,
     private val savedInfo: String,
     private val onConfirmListener: OnConfirmListener,
) : BaseVmDialog<MyWalletViewModel, DialogNotSavedTipsBinding>() {

    override fun getBackgroundResId() = R.color.color_cc000000


    /**
     * Outside taps do not close the dialog, so the user must close it through one of the two
     * buttons, each of which calls the listener first.
     */
    override fun isCanceledOnTouchOutside() = false


    override fun getLayoutId() = R.layout.dialog_not_saved_tips

    override fun initView() {
        mDatabind.clickProxy = NotSavedButtonClickListener()
    }

    override fun initData() {
        mDatabind.tipsTitle.text = tipsTitle
        mDatabind.tips.text = tips
        mDatabind.cancelInfo.text = cancelInfo
        mDatabind.savedInfo.text = savedInfo
    }

    /**
     * Set as clickProxy, so the layout calls onClick. not_saved maps to cancel() and saved to
     * onConfirm(), each called before dismiss(). Any other view id is ignored.
     */
    inner class NotSavedButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.not_saved->{
                    onConfirmListener.cancel()
                    dismiss()
                }
                R.id.saved->{
                    onConfirmListener.onConfirm()
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun cancel()
    }
}
