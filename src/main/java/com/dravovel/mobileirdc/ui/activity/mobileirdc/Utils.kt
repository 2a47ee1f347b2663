package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager

/** Device state that the session's get-off log reports. */
object Utils {

    /** True unless the ringer is in normal mode (silent or vibrate). */
    fun isSilent(): Boolean {
        val audioManager = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL
    }

    /** How many items the clipboard holds; 0 when it is empty. */
    fun getPasteboardNum(): Int {
        val clipboard = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.itemCount ?: 0
    }
}
