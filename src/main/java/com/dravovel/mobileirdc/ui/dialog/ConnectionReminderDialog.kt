/*
 * A reminder dialog whose two buttons each set a result code on the navigation scene and pop.
 * Callers compare codes through getCancelResultCode and getSureResultCode rather than the literals
 * 2 and 1.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

class ConnectionReminderDialog : BaseDialogScene() {

    companion object {
        /**
         * Neither code is reassigned in the shown code, so cancel always reports 2 and sure always
         * reports 1.
         */
        private var cancelResultCode = 2
        private var sureResultCode = 1

        fun newInstance() = ConnectionReminderDialog()

        fun getCancelResultCode(): Int {
            return cancelResultCode
        }

        fun getSureResultCode(): Int {
            return sureResultCode
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_connection_reminder
    }

    override fun initData() { }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        requireViewById<View>(R.id.tv_cancel).setOnClickListener {
            // Only the cancel path stores 1 under this key in SPUtils' default preferences, so
            // tapping sure leaves any stored value unchanged.
            SPUtils.getInstance().put("show_connection_reminder_dialog", 1)
            // If getNavigationScene() returns null, no result is sent.
            getNavigationScene()?.setResult(this, getCancelResultCode())
            getNavigationScene()?.pop()
        }

        requireViewById<View>(R.id.tv_sure).setOnClickListener {
            getNavigationScene()?.setResult(this, getSureResultCode())
            getNavigationScene()?.pop()
        }
    }
}
