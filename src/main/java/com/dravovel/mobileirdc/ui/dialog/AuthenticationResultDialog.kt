/*
 * Shows a centered popup with the result of an identity verification: the boolean picks a success
 * or failure icon and matching text, and tapping the card closes the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

/**
 *Desc        : 实名认证提示
 */
class AuthenticationResultDialog(context: Context, val boolean: Boolean) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_authentication_result
    }

    override fun onCreate() {
        super.onCreate()
        // True selects the success icon and text, false the failure pair; both are set once, in
        // onCreate.
        if (boolean) {
            findViewById<ImageView>(R.id.dialog_authentication_result_iv).setImageDrawable(
                ContextCompat.getDrawable(context, R.mipmap.icon_authentication_success)
            )
            findViewById<TextView>(R.id.dialog_authentication_result_tv).text = "身份信息已通过实名认证"
        } else {
            findViewById<ImageView>(R.id.dialog_authentication_result_iv).setImageDrawable(
                ContextCompat.getDrawable(context, R.mipmap.icon_authentication_fail)
            )
            findViewById<TextView>(R.id.dialog_authentication_result_tv).text = "该身份信息已被其他账号绑定"
        }
        // The card is the only dismiss action wired in this class.
        findViewById<CardView>(R.id.dialog_authentication_result_cd).setOnClickListener {
            dismiss()
        }
    }
}
