/*
 * Shows an anti-addiction notice on a transparent background. Touching outside does not cancel it,
 * so the confirm button is the way it closes.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAntiAddictionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AntiAddictionDialog : BaseVmDialog<MyWalletViewModel, DialogAntiAddictionBinding>() {
    /**
     * Receives clicks from the views that the layout binding wires to it in initConfig.
     */
    inner class ConfirmClickListener {
        @SensorsDataInstrumented
        fun onClick(view: View) {
            // Only the confirm view dismisses the dialog. Every click, whatever the view, is also
            // reported to Sensors analytics.
            when (view.id) {
                R.id.anti_addiction_confirm -> {
                    dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_anti_addiction
    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        // If the binding is null, no listener is set and the confirm button does nothing.
        mDatabind?.setClickListener(ConfirmClickListener())
    }

    override fun isCanceledOnTouchOutside() : Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
