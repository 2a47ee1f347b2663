/*
 * Works out whether the app is showing dark mode and sets up edge-to-edge windows with transparent
 * system bars. isDarkMode reads AppCompat's default night mode and falls back to the system
 * configuration when that mode defers to the system. setImmersiveStatusBar uses the result to
 * choose light or dark bar icons, then ends by calling setTransparentBars.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate

object UiModeHelper {

    /**
     * 是否是黑暗模式
     */
    fun isDarkMode(context: Context): Boolean {
        // Any value not listed here, such as MODE_NIGHT_AUTO_TIME, is treated as light.
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> isSystemNightMode(
                context
            )
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> false
        }
    }

    /**
     * 是否使用系统的暗黑模式
     */
    fun isSystemNightMode(context: Context): Boolean {
        // Masking uiMode keeps only the night bits. A value with UI_MODE_NIGHT_YES set returns
        // true, and an undefined value counts as light.
        val currentNightMode = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    //沉浸式状态栏和底部导航栏
    fun setImmersiveStatusBar(context: Context, window: Window, isLightStatusBar: Boolean = true) {
        // Plain assignment replaces all earlier visibility flags, so light-bar flags from a
        // previous call are dropped and only re-added in light mode.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (!isDarkMode(context)) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            val sdk = Build.VERSION.SDK_INT
            if (isLightStatusBar){
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            //底部存在虚拟导航栏时使用浅色导航栏
            if ((window.decorView.rootWindowInsets?.systemWindowInsetBottom ?: 0) >= 40 * Resources.getSystem().displayMetrics.density) {
                if (sdk >= Build.VERSION_CODES.O) {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
        setTransparentBars(window)
    }

    fun setTransparentBars(window: Window) {
        // The translucent flags are cleared because they override the bar colours, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor and navigationBarColor
        // to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

}
