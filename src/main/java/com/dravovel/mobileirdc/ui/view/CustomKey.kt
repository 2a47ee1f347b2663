/*
 * A RelativeLayout used as a key that can be resized in steps, kept within the window's content
 * area, and clicked with a 100 ms debounce. setSizeLevel resizes a child container found by id. It
 * scales from the container's first width it reads, so repeated calls don't compound.
 * keepInsideScreen runs on each attach, posted so the view's size is known before clamping. The
 * debounce only applies after setMyOnClickListener1 installs it.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravovel.mobileirdc.R

class CustomKey @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    var editMode = false
    private var sizeLevel = 0
    private var baseWidth = 0
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keepInsideScreen()
    }

    val keySizeLevel: Int
        get() = sizeLevel

    // Level 5 keeps the original width; each level above or below adds or removes 10 px
    fun setSizeLevel(level: Int) {
        val parent = findViewById<ViewGroup>(R.id.layout_mobile_control_floating_window) ?: return
        sizeLevel = level
        // If the container has not been laid out, its width is 0, so the base stays 0 and is read
        // again on the next call.
        if (baseWidth == 0) baseWidth = parent.getWidth()
        val originWidth = baseWidth
        val lp = parent.getLayoutParams()
        // Height is also taken from the width, so the container ends up square: a base of 100 at
        // level 7 gives 120 by 120, and level 3 gives 80 by 80.
        lp.width = originWidth + (level - 5) * 10
        lp.height = originWidth + (level - 5) * 10
        parent.setLayoutParams(lp)
    }

    val text: String
        get() {
            val textView = findViewById<TextView>(R.id.key_name)
            // Yields an empty string when the key_name view is absent or holds no text.
            return textView?.text?.toString() ?: ""
        }

    private fun keepInsideScreen() {
        post {
            val parent = rootView.findViewById<View>(android.R.id.content)
            if (parent != null) {
                val parentHeight = parent.height
                val parentWidth = parent.width
                val viewWidth = width
                val viewHeight = height
                // Only the right and bottom edges are corrected: with a content width of 1080, a
                // key width of 200 and x at 950, x becomes 880.
                if (x + viewWidth > parentWidth) {
                    x = (parentWidth - viewWidth).toFloat()
                }
                if (y + viewHeight > parentHeight) {
                    y = (parentHeight - viewHeight).toFloat()
                }
            }
        }
    }

    private var lastClickTime: Long = 0
    private var clickListener: OnClickListener? = null
    fun setMyOnClickListener1(listener: OnClickListener?) {
        clickListener = listener
        // This replaces any listener set earlier through setOnClickListener with the debounced
        // handler.
        setOnClickListener { handleClick() }
    }

    // Ignores clicks that come within 100 ms of the last accepted one
    private fun handleClick() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 100) {
            lastClickTime = now
            clickListener?.onClick(this)
        }
    }
}
