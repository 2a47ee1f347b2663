/*
 * Builds a centered popup for a declined privacy policy and sends each of its three buttons to one
 * of the three callbacks. show() is the entry point. It builds the popup with no animation and
 * turns off closing by an outside touch or by back, so the user can only leave through a button.
 * onCreate fills the reused privacy view with this dialog's own texts and wires the buttons. Every
 * click dismisses the popup first and then runs its callback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Shown when the privacy terms are declined: exit the app (block1), agree after all (block2), or
 * go on with the basic features only (block3).
 */
@SuppressLint("ViewConstructor")
class BasicFeaturesDialog(
    context: Context,
    private val block1: () -> Unit,
    private val block2: () -> Unit,
    private val block3: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(context: Context, block1: () -> Unit, block2: () -> Unit, block3: () -> Unit) {
            // With outside-touch and back dismissal off, the only way to close the popup is
            // dismiss() in one of the click handlers, so the user cannot leave without choosing.
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(BasicFeaturesDialog(context, block1, block2, block3)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_basic_features

    override fun onCreate() {
        super.onCreate()
        // The layout embeds a PrivacyAuthorizationView, and its title, message and both button
        // texts are overwritten here, so the shared view's own texts never show in this dialog.
        val view = findViewById<PrivacyAuthorizationView>(R.id.privacy_authorization)
        view.titleView.text = "温馨提示"
        view.messageView.text = "不同意隐私政策时，您可以仅使用基本功能浏览游戏，或退出应用。"
        view.cancelButton.text = "退出应用"
        view.sureButton.text = "同意"
        view.cancelButton.setOnClickListener {
            dismiss()
            block1()
        }
        view.sureButton.setOnClickListener {
            dismiss()
            block2()
        }
        findViewById<android.widget.TextView>(R.id.basic_features_button).setOnClickListener {
            dismiss()
            block3()
        }
    }
}
