/*
 * Shows a booking notice naming the game and, on confirmation, opens the game's store url through
 * BannerWebViewActivity.startWebPage. The url and name travel in the fragment arguments set by
 * newInstance, so they survive the dialog being recreated.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity

/** After a booking: the game's store page can be opened to see or confirm the booking there. */
class AppointmentNoticeConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no arguments were set; a missing string becomes empty.
        val url = requireArguments().getString(KEY_URL) ?: ""
        val name = requireArguments().getString(KEY_NAME) ?: ""
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.appointment_notice, name))
            .setPositiveButton(R.string.appointment_notice_open) { _, _ ->
                BannerWebViewActivity.startWebPage(requireContext(), url, name)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_URL = "storage_url"
        private const val KEY_NAME = "game_name"

        /**
         * Create the dialog through here so that both keys are present.
         */
        fun newInstance(storageUrl: String, gameName: String) =
            AppointmentNoticeConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, storageUrl)
                    putString(KEY_NAME, gameName)
                }
            }
    }
}
