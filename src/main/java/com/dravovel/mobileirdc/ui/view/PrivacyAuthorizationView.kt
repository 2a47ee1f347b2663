package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dravovel.mobileirdc.R

/**
 * The body of the privacy dialogs: a title, the message with its links, and a cancel and a sure
 * button side by side.
 */
class PrivacyAuthorizationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val messageView = TextView(context)
    val cancelButton = TextView(context)
    val sureButton = TextView(context)

    init {
        orientation = VERTICAL
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 17f
        addView(titleView)
        // The message carries clickable spans, so it needs a movement method to pass taps on.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        addView(messageView)
        val buttons = LinearLayout(context)
        val dp = resources.displayMetrics.density
        for (button in listOf(cancelButton, sureButton)) {
            button.gravity = Gravity.CENTER
            buttons.addView(button, LayoutParams(0, (40 * dp).toInt(), 1f).apply {
                setMargins((6 * dp).toInt(), (16 * dp).toInt(), (6 * dp).toInt(), 0)
            })
        }
        cancelButton.setBackgroundResource(R.drawable.shape_dialog_cancel_button_bg)
        cancelButton.setTextColor(0xFF333333.toInt())
        sureButton.setBackgroundResource(R.drawable.main_button_bg)
        sureButton.setTextColor(0xFFFFFFFF.toInt())
        addView(buttons)
    }
}
