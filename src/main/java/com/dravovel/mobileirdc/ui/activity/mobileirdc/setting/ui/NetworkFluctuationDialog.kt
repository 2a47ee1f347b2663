package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

/** The remote session's network fluctuation notice: its callback type, as the session names it. */
class NetworkFluctuationDialog {
    interface Callback {
        fun onContinue()
        fun cancel()
    }
}
