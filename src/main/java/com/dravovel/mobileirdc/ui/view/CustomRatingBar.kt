package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Five stars; tapping the n-th star sets the rating to n and tells the listener.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var rating = 0
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (i in 1..5) {
            addView(TextView(context).apply {
                text = "★"
                textSize = 28f
                gravity = Gravity.CENTER
                setOnClickListener {
                    rating = i
                    refreshStars()
                    listener?.invoke(i)
                }
            })
        }
        refreshStars()
    }

    fun setOnRatingChangedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Lights the stars up to the rating and greys the rest. */
    fun refreshStars() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i < rating) Color.rgb(0xF7, 0xB5, 0x00) else Color.LTGRAY)
        }
    }
}
