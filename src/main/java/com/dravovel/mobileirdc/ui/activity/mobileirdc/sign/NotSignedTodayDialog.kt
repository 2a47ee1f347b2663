/*
 * An XPopup centre dialog built from dialog_not_signed_today. Its sign button dismisses the dialog
 * and then asks a BaseActivity context for sign-in data.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** Reminds that today's sign-in is still open; signing opens the sign-in dialog. */
class NotSignedTodayDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_not_signed_today

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.not_signed_today_sign).setOnClickListener {
            dismiss()
            (context as? BaseActivity<*, *>)?.getSignData()
        }
        // The close button only dismisses; no sign-in request is made.
        findViewById<View>(R.id.not_signed_today_close).setOnClickListener { dismiss() }
    }

    companion object {
        fun show(context: Context) = XPopup.Builder(context).asCustom(NotSignedTodayDialog(context)).show()

        /**
         * Same as show, which builds and shows a new popup on each call.
         */
        fun newInstances(context: Context) = show(context)
    }
}
