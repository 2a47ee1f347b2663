package com.dravovel.mobileirdc.ui.view

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Keeps ASCII letters, digits, CJK U+4E00–U+9FA5 and punctuation. It rejects a lone space and any
 * edit that ends at or beyond maxLength (default 50); a paste longer than the room left is cut to it.
 */
class ValidCharInputFilter : InputFilter {

    private var maxLength = 50

    constructor()

    constructor(maxLength: Int) {
        this.maxLength = maxLength
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val room = maxLength - ((dest?.length ?: 0) - (dend - dstart))
        if (source == " " || dend >= maxLength || room <= 0) {
            return ""
        }
        if (end - start > room) {
            val cut = source!!.subSequence(start, start + room)
            return filter(cut, 0, cut.length, dest, dstart, dend) ?: cut
        }

        val matcher = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5\\p{P}]").matcher(source)
        val buffer = StringBuilder(matcher.replaceAll(""))

        var firstIndex = 0
        var lastIndex = buffer.length - 1
        var isFirst = true

        // Skips characters at or below space from both ends. The result decides between null (keep
        // the source as typed) and "" (reject it).
        while (firstIndex <= lastIndex) {
            if (isFirst) {
                if (buffer[firstIndex] <= ' ') firstIndex++
                else {
                    isFirst = false
                }
            } else {
                if (buffer[lastIndex] <= ' ') lastIndex--
                else {
                    break
                }
            }
        }

        return if (buffer.subSequence(firstIndex, lastIndex + 1).toString().isNotEmpty()) null else ""
    }
}
