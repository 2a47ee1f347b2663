/*
 * Timer that ignores its ticks and, when it finishes, shows TomorrowRewardTipsDialog through the
 * fragment manager of the HomeFragment's activity.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2

class RewardCountDownTimer(fragment: HomeFragment) : CountDownTimer2(1000, 1000) {
    private val fragment: HomeFragment = fragment
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        val dialog = TomorrowRewardTipsDialog()
        // requireActivity throws if the fragment is no longer attached when the timer finishes.
        dialog.show(fragment.requireActivity().supportFragmentManager, "TomorrowRewardTipsDialog")
    }
}
