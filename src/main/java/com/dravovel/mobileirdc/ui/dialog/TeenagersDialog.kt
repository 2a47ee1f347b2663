/*
 * Shows a bottom sheet with two buttons and reports only one of them to the caller through a
 * CloseListener. show builds it with XPopup's default builder options, and onCreate wires the
 * buttons once the popup's views exist.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TeenagersDialog(context: Context, val listener: CloseListener) :
    BottomPopupView(context) {
    companion object {
        /**
         * 自定义显示
         */
        fun show(context: Context, listener: CloseListener) {
            XPopup.Builder(context)
                .asCustom(TeenagersDialog(context, listener)).show()
        }
    }

    override fun onCreate() {
        // Handlers are attached after super.onCreate so that findViewById can resolve the buttons
        // in dialog_teenagers.
        super.onCreate()
        // button_dismiss only calls dismiss, and listener is never told.
        findViewById<View>(R.id.button_dismiss).setOnClickListener(View.OnClickListener { v: View ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        findViewById<View>(R.id.button_close_teenagers).setOnClickListener(View.OnClickListener { v: View ->
            dismiss()
            // onClose fires only from button_close_teenagers, after dismiss has already been
            // called.
            listener.onClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_teenagers

    /**
     * Because this is a fun interface, a caller can pass a plain Kotlin lambda to show instead of
     * an object expression.
     */
    fun interface CloseListener {
        fun onClose()
    }


}
