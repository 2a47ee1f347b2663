package com.dravovel.mobileirdc.ui.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Cuts a TextView's text after its maxLines and ends it with a suffix (for example
 * "...查看全文"), part of which may be clickable. With suffixEnabled false the whole text shows.
 */
class TextViewSuffixWrapper(private val textView: TextView) {
    private val fullText: CharSequence = textView.text

    var suffix: CharSequence? = null
        set(value) {
            field = value
            update()
        }

    /** The text that ends a cut text; null while no suffix is set. */
    val ellipsisText: CharSequence?
        get() = suffix

    var suffixEnabled = true
        set(value) {
            field = value
            update()
        }

    private var clickStart = 0
    private var clickEnd = 0
    private var clickColor = 0
    private var onSuffixClick: (() -> Unit)? = null

    /** Makes the suffix characters from start to end clickable, drawn in the given colour. */
    fun setSuffixClick(start: Int, end: Int, @ColorRes color: Int, onClick: () -> Unit) {
        clickStart = start
        clickEnd = end
        clickColor = color
        onSuffixClick = onClick
        update()
    }

    private fun update() {
        textView.text = fullText
        val suffixText = suffix ?: return
        if (!suffixEnabled) {
            return
        }
        textView.post {
            if (!suffixEnabled || suffix !== suffixText) {
                return@post
            }
            val layout = textView.layout ?: return@post
            val maxLines = textView.maxLines
            if (layout.lineCount <= maxLines) {
                return@post
            }
            val cut = (layout.getLineEnd(maxLines - 1) - suffixText.length).coerceIn(0, fullText.length)
            val text = SpannableStringBuilder(fullText.subSequence(0, cut)).append(suffixText)
            val click = onSuffixClick
            if (click != null && clickEnd > clickStart) {
                val start = cut + clickStart.coerceAtMost(suffixText.length)
                val end = cut + clickEnd.coerceAtMost(suffixText.length)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = click()
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, clickColor)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = text
        }
    }
}
