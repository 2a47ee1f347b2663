/*
 * Replaces the system clipboard's primary clip with the text as a plain-text clip labelled "text",
 * using the application context.
 */
package com.dravovel.mobileirdc.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Puts text on the system clipboard.
 */
object ClipboardUtil {

    @JvmStatic
    fun copyText(text: String) {
        val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
