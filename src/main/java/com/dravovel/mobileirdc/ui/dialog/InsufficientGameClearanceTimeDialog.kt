package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dravovel.mobileirdc.R

/** Warns that the time left is shorter than a new game's clearance time; going on plays anyway. */
object InsufficientGameClearanceTimeDialog {

    fun show(context: Context, remainingHours: Int, clearTimeHours: Int, onContinue: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.insufficient_game_clearance_time, remainingHours, clearTimeHours))
            .setPositiveButton(R.string.insufficient_game_clearance_time_continue) { _, _ -> onContinue() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
