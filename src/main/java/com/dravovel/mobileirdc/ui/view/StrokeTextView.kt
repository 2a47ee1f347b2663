package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button whose outer colour, the rounded plate around its text, tells its state. */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setOuterColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 14 * resources.displayMetrics.density
        }
    }
}
