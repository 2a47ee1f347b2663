/*
 * Shows a centered popup that tells the user the balance is too low. Its single button closes it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View

import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * @Description 手机云余额不足弹窗
 */
class MobileirdcInsufficientBalanceDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_mobileirdc_insufficient_balance

    override fun onCreate() {
        super.onCreate()
        // btn_sure is the only listener set here, and it calls dismiss().
        findViewById<View>(R.id.btn_sure).setOnClickListener { dismiss() }
    }

    companion object{
        /**
         * Shows the popup with no animation. Because outside taps and the back key are both turned
         * off, btn_sure is the only control here that closes it.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(MobileirdcInsufficientBalanceDialog(context))
                .show()
        }
    }
}
