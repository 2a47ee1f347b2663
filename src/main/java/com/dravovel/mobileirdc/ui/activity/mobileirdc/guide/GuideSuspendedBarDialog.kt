/*
 * Single-screen guide dialog that logs itself with page 0 when its data is initialised. When
 * start_use is tapped, it notifies its SuspendedBarListener, logs -1 and dismisses.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGuideSuspendedBarBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.viewmodel.GuideViewModel

class GuideSuspendedBarDialog(private val mGuideSuspendedBarDialogListener: SuspendedBarListener) :
    BaseVmDialog<GuideViewModel, DialogGuideSuspendedBarBinding>() {

    override fun getLayoutId() = R.layout.dialog_guide_suspended_bar

    override fun initView() {
        mDatabind.click = StartClickListener()
    }

    override fun initData() {
        mViewModel.sendRemoteControlGuideLog(3, 0)
    }

    inner class StartClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.start_use -> {
                    // The listener runs before the log call and before dismiss.
                    mGuideSuspendedBarDialogListener.onConfirm()
                    mViewModel.sendRemoteControlGuideLog(3, -1)
                    dismiss()
                }
            }
        }
    }

    override fun isCanceledOnTouchOutside() = false

    override fun getBackgroundResId() = R.color.transparent

    /**
     * Implemented by whoever opens the dialog, to learn that the user confirmed.
     */
    interface SuspendedBarListener {
        fun onConfirm()
    }

}
