package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dravovel.mobileirdc.R

/** In-game mod controls: restart the game with its mods, or send F8 to open the mod menu. */
object HaveFunFullControlDialog {

    fun show(context: Context, onRestart: () -> Unit, onFullControl: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.have_fun_full_control)
            .setPositiveButton(R.string.have_fun_full_control_f8) { _, _ -> onFullControl() }
            .setNeutralButton(R.string.have_fun_full_control_restart) { _, _ -> onRestart() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
