package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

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
        for (button in listOf(cancelButton, sureButton)) {
            button.gravity = Gravity.CENTER
            buttons.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(buttons)
    }
}
