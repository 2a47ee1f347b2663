/*
 * Cuts long text to a set number of lines and ends the last line with an ellipsis and a bold,
 * colored read-more label; each click switches between the full and the cut text. setText clears
 * the saved texts when outside content arrives, then defers appendReadMore until layout, so line
 * metrics exist. appendReadMore stores the full text, uses calculateCutIndex to trim the last line
 * until the suffix fits, and shows the spanned result. The state setter swaps between the two
 * stored texts and notifies changeListener. Those swaps pass back through setText, where
 * shouldSkipCollapse stops a second cut.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dravovel.mobileirdc.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    private var maxLines = DEFAULT_MAX_LINES
    private var readMoreText = context.getString(R.string.read_more)
    private var readMoreColor = ContextCompat.getColor(context, R.color.black)

    /**
     * Assigning the state also replaces the shown text, so a new state and its text never get out
     * of step.
     */
    var state: State = State.COLLAPSED
        private set(value) {
            field = value
            text = when (state) {
                State.EXPANDED -> expandedText
                State.COLLAPSED -> collapsedText
            }
            changeListener?.onStateChanged(state)
        }

    private var expandedText: CharSequence = ""
    private var collapsedText: CharSequence = ""

    var changeListener: ChangeListener? = null

    init {
        initAttributes(context, attrs, defStyleAttr)
        setupClickListener()
    }

    /**
     * Goes between the cut text and readMoreText; calculateCutIndex measures with the same string,
     * so the measured width matches what appendReadMore builds.
     */
    public val testText = "...    "

    /**
     * Returns how many characters to drop from the end of the last allowed line (index maxLine -
     * 1) so that this line, testText and readMoreText fit in the width inside the compound
     * paddings. For example, if the suffix fits only once 6 characters are gone, the loop tries 0
     * to 6 and returns 6. It needs a built layout.
     */
    private fun calculateCutIndex(maxLine: Int, readMoreText: String): Int {
        // The last allowed line starts one past the visible end of the line before it.
        val afterLastLineEnd = layout.getLineVisibleEnd(maxLine - 2) + 1
        val lastLineEnd = layout.getLineVisibleEnd(maxLine - 1)
        val lastLineText = text.subSequence(afterLastLineEnd, lastLineEnd).toString()
        val textBound = Rect()
        paint.getTextBounds(lastLineText, 0, lastLineText.length, textBound)
        var cutIndex = -1
        var textWidth: String
        do {
            cutIndex++
            textWidth = lastLineText.substring(0, lastLineText.length - cutIndex) + testText + readMoreText
            paint.getTextBounds(textWidth, 0, textWidth.length, textBound)
        } while (textBound.width() > width - compoundPaddingLeft - compoundPaddingRight)

        return cutIndex
    }

    /**
     * True when no cut is needed or one is already done: the view is invisible, the text fits in
     * maxLines, the view is expanded, or collapsedText is already shown.
     */
    private fun shouldSkipCollapse(): Boolean {
        return visibility == View.INVISIBLE
            || lineCount <= maxLines
            || isExpanded()
            || text == null
            || text == collapsedText
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0
        )

        // Each attribute falls back to the value already set: 4 lines, R.string.read_more and
        // black.
        maxLines = typedArray.getInt(R.styleable.ReadMoreTextView_rtv_maxLines, maxLines)
        readMoreText = typedArray.getString(R.styleable.ReadMoreTextView_rtv_readMoreText) ?: readMoreText
        readMoreColor = typedArray
            .getColor(R.styleable.ReadMoreTextView_rtv_readMoreColor, readMoreColor)

        typedArray.recycle()
    }

    private fun setupClickListener() {
        // This calls super because this class's own setOnClickListener throws; each click toggles
        // the state and is passed to the Sensors Data click tracker.
        super.setOnClickListener { view ->
            toggle()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun appendReadMore() {
        if (shouldSkipCollapse()) {
            return
        }
        // Keeps the current full text, which expand restores.
        expandedText = text

        val cutIndex = calculateCutIndex(maxLines, readMoreText)

        // For example, a visible end of 120 with cutIndex 3 gives lineEnd 116, so the first 116
        // characters are kept before testText.
        val lineEnd = layout.getLineVisibleEnd(maxLines - 1) - 1 - cutIndex
        val newText = expandedText.subSequence(0, lineEnd).toString() + testText

        val builder = SpannableStringBuilder()
        builder.append(newText)
        val foregroundColorSpan = ForegroundColorSpan(readMoreColor)
        val start = builder.length
        val span = StyleSpan(Typeface.BOLD)
        val flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        // bold and colored "read more" suffix appended after the truncated text
        builder.setSpan(span, builder.length, builder.append(readMoreText).length, flag)
        builder.setSpan(foregroundColorSpan, start, builder.length, flag)

        collapsedText = SpannedString(builder)
        // This passes through setText. Because the text equals collapsedText, the saved texts
        // stay, and the deferred call returns early in shouldSkipCollapse.
        text = collapsedText
    }

    fun isExpanded(): Boolean {
        return state === State.EXPANDED
    }

    fun isCollapsed(): Boolean {
        return state === State.COLLAPSED
    }

    fun expand() {
        // expandedText stays empty until appendReadMore has cut the text, so text that already
        // fits never expands.
        if (isExpanded() || TextUtils.isEmpty(expandedText)) {
            return
        }
        state = State.EXPANDED
    }

    fun collapse() {
        if (isCollapsed() || TextUtils.isEmpty(collapsedText)) {
            return
        }
        state = State.COLLAPSED
    }

    fun toggle() {
        when (state) {
            State.EXPANDED -> collapse()
            State.COLLAPSED -> expand()
            else -> {}
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Clicks are reserved for toggling, which setupClickListener registers.
        throw UnsupportedOperationException(
            "You can not use OnClickListener in ReadMoreTextView"
        )
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text from outside replaces the content, so the saved texts and the expanded state
        // no longer apply.
        if (text != expandedText && text != collapsedText) {
            expandedText = ""
            collapsedText = ""
            if (isExpanded()) {
                state = State.COLLAPSED
            }
        }
        super.setText(text, type)

        // Line metrics are only valid after layout. If a layout is pending, the cut waits for the
        // next layout pass; otherwise it is posted to run after the current call.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            val layoutChangedListener: OnLayoutChangeListener = object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener runs once: removing itself keeps later layout changes from
                    // cutting the text again.
                    v.removeOnLayoutChangeListener(this)
                    v.post { runAppendReadMore(v as ReadMoreTextView) }
                }
            }

            addOnLayoutChangeListener(layoutChangedListener)
        } else {
            post { runAppendReadMore(this) }
        }
    }

    interface ChangeListener {
        fun onStateChanged(state: State)
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 4

        /**
         * Lets the posted lambdas reach the private appendReadMore of the given view.
         */
        private fun runAppendReadMore(tv: ReadMoreTextView) {
            tv.appendReadMore()
        }
    }
}
