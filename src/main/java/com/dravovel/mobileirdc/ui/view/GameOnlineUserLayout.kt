/*
 * Builds, in code, a horizontal wrap-content row that holds a 12 dp icon followed by a 12 sp text
 * label, centered vertically. setOnlineNumber turns a raw string into the label text, and
 * setPaddingDp applies padding given in dp. Every dp value goes through AutoSizeUtils via dpToPx.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import me.jessyan.autosize.utils.AutoSizeUtils
import com.timmy.customlayout.viewId

class GameOnlineUserLayout : LinearLayout {
    private val imageViewId = "gameOnlineImageView"
    private val textViewId = "gameOnlineImageView"
    private val onlineIcon: ImageView
    private val onlineNumberView: TextView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        onlineIcon = ImageView(context).apply {
            id = viewId(imageViewId)
            layoutParams = LinearLayout.LayoutParams(
                dpToPx(12f),
                dpToPx(12f)
            ).apply {
                topMargin = dpToPx(0.5f)
            }
            setImageResource(R.mipmap.img_game_clear_time)
        }
        onlineNumberView = TextView(context).apply {
            id = viewId(textViewId)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = dpToPx(2f)
            }
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // These params are set at construction; a parent that adds this view with its own params
        // replaces them.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        addView(onlineIcon)
        addView(onlineNumberView)
    }

    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    private fun formatOnlineNumber(onlineNumber: Int): String {
        return if (onlineNumber >= 10000) {
            val integerPart = onlineNumber / 10000
            val decimalPart = onlineNumber % 10000
            if (decimalPart != 0 && decimalPart.toString().isNotEmpty()) {
                val decimalString = decimalPart.toString().substring(0, 1)
                "$integerPart.${decimalString}万"
            } else {
                "${integerPart}万"
            }
        } else {
            onlineNumber.toString()
        }
    }

    /**
     * Each side is converted from dp to pixels before it is applied, so callers pass dp rather
     * than px.
     */
    fun setPaddingDp(left: Float, top: Float, right: Float, bottom: Float) {
        setPadding(
            dpToPx(left),
            dpToPx(top),
            dpToPx(right),
            dpToPx(bottom)
        )
    }

    fun setOnlineNumber(onlineNumber: String) {
        // An empty string or 0 becomes 99, and text that toInt cannot parse, including numbers
        // outside the Int range, becomes 999. Any other value is used as parsed.
        val onlineNumber = kotlin.runCatching {
            if (onlineNumber.isEmpty() || onlineNumber.toInt()==0) 99 else onlineNumber.toInt()
        }.getOrDefault(999)
        // Counts above 999 are capped. For example, "1500" shows 999+h, "abc" shows 999h, "" shows
        // 99h and "-5" shows -5h.
        if (onlineNumber > 999) {
            onlineNumberView.text = "999+h"
        } else {
            onlineNumberView.text = "${onlineNumber}h"
        }
    }
}
