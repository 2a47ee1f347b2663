package com.dravovel.mobileirdc.ext

import android.graphics.Color
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The game icon of the detail page wears a border while the game starts in account-login mode.
 */
fun RoundedImageView.markAccountMode(accountMode: Boolean) {
    borderColor = Color.rgb(0xF7, 0xB5, 0x00)
    borderWidth = if (accountMode) 2 * resources.displayMetrics.density else 0f
}

fun RoundedImageView.clearAccountMode(accountMode: Boolean) = markAccountMode(accountMode)
