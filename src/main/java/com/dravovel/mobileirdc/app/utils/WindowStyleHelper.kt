/*
 * Switches a window into sticky immersive full-screen mode, hiding the status and navigation bars
 * while laying content out behind them.
 */
package com.dravovel.mobileirdc.app.utils

import android.view.View
import android.view.Window
import com.blankj.utilcode.util.BarUtils

object WindowStyleHelper {
    fun setStatusBarStyle(window: Window) {
        if (BarUtils.isSupportNavBar()) {
            // Assignment replaces every visibility flag set earlier, such as the light bar flags
            // from UiModeHelper. With IMMERSIVE_STICKY, a swipe shows the bars briefly and they
            // then hide again on their own.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
