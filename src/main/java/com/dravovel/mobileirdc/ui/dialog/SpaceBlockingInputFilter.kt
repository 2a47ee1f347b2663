/*
 * Text input filter that rejects a lone space and any edit whose end is at position 12 or later.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.text.InputFilter
import android.text.Spanned

class SpaceBlockingInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty string discards the change; null keeps it.
        return if (source == " " || dend >= 12) {
            ""
        } else {
            null
        }
    }
}
