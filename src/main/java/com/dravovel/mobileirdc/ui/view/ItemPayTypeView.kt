package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One pay-type row of the pay dialogs: icon, name, an optional message (the gold balance) and a
 * mark that shows whether this type is chosen.
 */
class ItemPayTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val payTypeImage = ImageView(context)
    private val payTypeName = TextView(context)
    val payMessageTextView = TextView(context)
    private val stateView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(payTypeImage)
        payTypeName.setTextColor(Color.BLACK)
        addView(payTypeName, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(payMessageTextView)
        addView(stateView)
        setPayTypeState(false)
    }

    fun setPayTypeName(name: String) {
        payTypeName.text = name
    }

    fun setPayTypeImage(resId: Int) {
        payTypeImage.setImageResource(resId)
    }

    fun setPayTypeState(selected: Boolean) {
        isSelected = selected
        stateView.text = if (selected) "●" else "○"
        stateView.setTextColor(if (selected) Color.rgb(0xF7, 0xB5, 0x00) else Color.GRAY)
    }

    /** The row that is chosen when the dialog opens. */
    fun markAsDefault() = setPayTypeState(true)

    fun setDefaultState() = markAsDefault()
}
