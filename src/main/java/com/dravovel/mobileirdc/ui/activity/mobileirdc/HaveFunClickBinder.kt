/*
 * Wires the "have fun" button inside a floating view so that a tap opens the full-control dialog
 * and records the click for analytics. The dialog receives a restart action and an F8 action, both
 * bound to the same activity. Used as a three-argument callback, the class just forwards to the
 * binding method.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.dialog.HaveFunFullControlDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HaveFunClickBinder(private val activity: MobileirdcActivity) :
    Function3<Boolean, String?, View?, Unit> {
    override fun invoke(isShown: Boolean, tag: String?, floatView: View?) {
        bindHaveFunClick(isShown, tag, floatView)
    }

    fun bindHaveFunClick(
        isShown: Boolean,
        tag: String?,
        floatView: View?
    ) {
        // Single debouncing drops taps that follow a handled one too closely, so one burst of taps
        // triggers one dialog.
        ClickUtils.applySingleDebouncing(floatView?.findViewById<View>(R.id.iv_have_fun)) {
            onHaveFunClick(
                activity,
                it
            )
        }
    }

    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        private fun onHaveFunClick(activity: MobileirdcActivity, view: View) {
            HaveFunFullControlDialog.show(
                activity,
                ModFloatRestartAction(activity),
                ModFloatF8Action(activity)
            )
            // Runs after the dialog is shown, so the analytics event follows the dialog call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
