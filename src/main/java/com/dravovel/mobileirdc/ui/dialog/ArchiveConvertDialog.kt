package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dravovel.mobileirdc.R

/** Asks whether the user's game archives are kept when they are converted; the answer is handed on. */
object ArchiveConvertDialog {

    fun show(context: Context, onChoice: (Boolean) -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.archive_convert_notice)
            .setCancelable(false)
            .setPositiveButton(R.string.archive_convert_keep) { _, _ -> onChoice(true) }
            .setNegativeButton(R.string.archive_convert_drop) { _, _ -> onChoice(false) }
            .show()
    }
}
