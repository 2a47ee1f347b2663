package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.o00oOoo_2
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NetworkFluctuationDialog

internal class NetworkFluctuationCallback(private val fragment: MobileirdcFragment) :
    NetworkFluctuationDialog.Callback {

    override fun onContinue() {
        // Passes the fragment's use time to the host; nothing happens unless the host is
        // MobileirdcActivity.
        val startTime: Long = fragment.getUseTime()
        (fragment.activity as? MobileirdcActivity)?.onElapsedTimeChanged(startTime)
    }

    override fun cancel() {
        o00oOoo_2.Ooooo00("isClickContinueGame", false)
    }

}
