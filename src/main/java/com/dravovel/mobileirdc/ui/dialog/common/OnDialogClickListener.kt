package com.dravovel.mobileirdc.ui.dialog.common

/** A two-button dialog's answer; data is what the dialog hands back with it. */
interface OnDialogClickListener {
    fun onConfirm(data: Any?)
    fun onCancel(data: Any?)
}
