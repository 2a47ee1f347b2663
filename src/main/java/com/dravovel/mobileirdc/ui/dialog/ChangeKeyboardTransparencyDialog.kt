package com.dravovel.mobileirdc.ui.dialog

/** The keyboard transparency slider of the remote session: its callback type, as the session names it. */
class ChangeKeyboardTransparencyDialog {
    interface OnTransparencyChangeListener {
        fun onTransparencyChanged(progress: Int)
    }
}
