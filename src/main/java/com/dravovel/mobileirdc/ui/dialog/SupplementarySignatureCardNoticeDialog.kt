/*
 * Shows a notice dialog with cancel and confirm actions on top of BaseVmDialog, with a transparent
 * background and no cancelling on outside taps. initConfig hands a ClickListener to the data
 * binding as input. Its onClick either just dismisses, or posts an event flag first and then
 * dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogSupplementarySignatureCardBinding
import com.dravovel.mobileirdc.ui.activity.WelfareViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import eventbus.EventBusManager

class SupplementarySignatureCardNoticeDialog :
    BaseVmDialog<WelfareViewModel, DialogSupplementarySignatureCardBinding>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dialog_supplementary_signature_card

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getBackgroundResId(): Int = R.color.transparent

    override fun initConfig() {
        mDatabind.input = ClickListener()
    }

    inner class ClickListener {
        @SensorsDataInstrumented
        fun onClick(v: View) {
            // Ids other than cancel and sure fall through without dismissing, though the click is
            // still tracked.
            when (v.id) {
                R.id.cancel -> {
                    dismiss()
                }
                R.id.sure -> {
                    // Only the sure button posts the welfare_integral_mall flag, while cancel
                    // closes without notifying anyone.
                    EventBusManager.postFlag("welfare_integral_mall")
                    dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
