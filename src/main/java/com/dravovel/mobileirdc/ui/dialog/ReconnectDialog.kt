/*
 * Shows a centered popup after a broken connection; its only wired button logs the user out
 * through the listener and closes the popup. The layout is chosen by screen orientation when the
 * popup asks for it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ReconnectDialog(
    context: Context,
    private val reconnectListener: ReconnectListener,
) : CenterPopupView(context) {

    interface ReconnectListener {
        fun logout()
    }

    override fun getImplLayoutId(): Int {
        // The _land layout is used whenever isPortrait returns false.
        return if (ScreenUtils.isPortrait()) {
            R.layout.dialog_breakage_reunion
        } else {
            R.layout.dialog_breakage_reunion_land
        }
    }

    override fun onCreate() {
        super.onCreate()
        // logout runs before dismiss, so the host acts while the popup is still attached.
        findViewById<CardView>(R.id.btn_cancel_see).setOnClickListener { v ->
            reconnectListener.logout()
            dismiss()
        }
    }
}
