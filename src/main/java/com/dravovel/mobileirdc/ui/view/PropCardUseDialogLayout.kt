/*
 * Builds a white card with 14 dp corners and 20 dp padding, holding a question 260 dp wide and a
 * row of two buttons that share the width equally. The dialog uses the two public button fields to
 * attach its clicks.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Body of the prop card confirm dialog: the question over a cancel and a confirm button.
 */
class PropCardUseDialogLayout(context: Context) : LinearLayout(context) {

    val buttonCancelView = TextView(context)
    val buttonSureView = TextView(context)

    private fun dp(value: Float) = AutoSizeUtils.dp2px(context, value)

    init {
        orientation = VERTICAL
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(14f).toFloat()
        }
        val padding = dp(20f)
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            text = "确定使用这张卡吗？"
            setTextColor(Color.parseColor("#0D0D0D"))
            textSize = 16f
            gravity = Gravity.CENTER
        }, LayoutParams(dp(260f), LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context)
        // A margin of 8 dp on each inner side leaves a 16 dp gap between the buttons.
        buttons.addView(buttonCancelView.apply { style("取消", Color.parseColor("#E5E5E5"), Color.parseColor("#0D0D0D")) },
            LayoutParams(0, dp(40f), 1f).apply { rightMargin = dp(8f) })
        buttons.addView(buttonSureView.apply { style("确定", Color.parseColor("#0091FF"), Color.WHITE) },
            LayoutParams(0, dp(40f), 1f).apply { leftMargin = dp(8f) })
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(20f) })
    }

    /**
     * A 20 dp radius is half the buttons' 40 dp height, so both ends come out fully round.
     */
    private fun TextView.style(label: String, fill: Int, textColor: Int) {
        text = label
        gravity = Gravity.CENTER
        setTextColor(textColor)
        background = GradientDrawable().apply {
            setColor(fill)
            cornerRadius = dp(20f).toFloat()
        }
    }
}
