/*
 * Shows a centered success popup from toast_layout that closes itself after a fixed delay. create
 * turns off back-press and outside-tap dismissal, so the timer in onCreate is the close path shown
 * here.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class SignSucDialog(context: Context) : CenterPopupView(context) {
    companion object {
        /**
         * 普通用法
         */
        fun create(context: Context): SignSucDialog {
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SignSucDialog(context)).show() as SignSucDialog
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Posted on handler, so dismiss runs 1500 ms after onCreate without any tap.
        handler.postDelayed({ this.dismiss() }, 1500)
    }


    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.toast_layout


}
