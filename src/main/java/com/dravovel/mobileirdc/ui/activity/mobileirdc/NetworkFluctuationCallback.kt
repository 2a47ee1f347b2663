/*
 * Responds to the network fluctuation dialog. Continuing passes the fragment's use time to the
 * hosting MobileirdcActivity's elapsed-time handler, and cancelling stores false under the
 * isClickContinueGame preference.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.NetworkFluctuationDialog

internal class NetworkFluctuationCallback(private val fragment: MobileirdcFragment) :
    NetworkFluctuationDialog.Callback {

    override fun onContinue() {
        val startTime: Long = fragment.getUseTime()
        (fragment.activity as? MobileirdcActivity)?.onElapsedTimeChanged(startTime)
    }

    override fun cancel() {
        SPStaticUtils.put("isClickContinueGame", false)
    }

}
