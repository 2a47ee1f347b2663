/*
 * Maps the two buttons of the recharge-failed popup to the listener's onConfirm and onCancel. Each
 * click dismisses the popup first and then calls the listener with null data, because this dialog
 * has nothing to hand back.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.dialog.common.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView

/** Shown when a recharge did not go through: recharge again, or cancel. */
class ChargeFailDialog(context: Context, private val listener: OnDialogClickListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_charge_fail

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.charge_fail_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm(null)
        }
        findViewById<TextView>(R.id.charge_fail_cancel).setOnClickListener {
            dismiss()
            listener.onCancel(null)
        }
    }
}
