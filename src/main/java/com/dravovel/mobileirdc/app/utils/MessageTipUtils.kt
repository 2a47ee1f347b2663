/*
 * Shows a short toast, and shows nothing once the activity is finishing.
 */
package com.dravovel.mobileirdc.app.utils

import android.app.Activity
import android.widget.Toast

object MessageTipUtils {

    fun showTip(activity: Activity, message: String) {
        if (activity.isFinishing) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
