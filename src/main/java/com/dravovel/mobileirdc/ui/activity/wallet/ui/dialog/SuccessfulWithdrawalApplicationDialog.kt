/*
 * Shows a confirmation dialog after a withdrawal application succeeds. The dialog has a
 * transparent background and a 0.2 dim behind it. Touching outside the dialog does not close it.
 * The layout's confirm button routes through the data-bound ClickListener, which dismisses the
 * dialog and reports the click to Sensors analytics.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSuccessfulWithdrawalApplicationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * @description 提现申请成功弹窗
 */
class SuccessfulWithdrawalApplicationDialog :
    BaseVmDialog<MyWalletViewModel, DialogSuccessfulWithdrawalApplicationBinding>() {


    override fun initConfig() {
        // The safe call means no listener is attached if the binding is null, and then the confirm
        // button does nothing.
        mDatabind?.setClickListener(ClickListener())
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getDimAmount(): Float {
        return 0.2f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Since outside taps are ignored, the confirm button is the in-dialog way to close it.
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_successful_withdrawal_application
    }

    inner class ClickListener {
        @SensorsDataInstrumented
        fun onClick(v: View) {
            when (v.id) {
                R.id.successful_withdrawal_application_confirm -> {
                    dismiss()
                }
            }
            // Runs after the when block for every click, including ids that match no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
