package com.dravovel.mobileirdc.ui.dialog

/** The queue dialog's own events: it was dismissed, or its queue timer closed it. */
interface QueueDialogClickListener {
    fun onDialogDismiss()
    fun onCloseTimer()
}
