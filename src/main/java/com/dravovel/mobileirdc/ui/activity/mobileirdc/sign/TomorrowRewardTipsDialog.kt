package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R

/** Tells a user who has signed in today that tomorrow's reward waits. */
class TomorrowRewardTipsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.tomorrow_reward_tips)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
