/*
 * Shows a centered privacy consent popup that only its two buttons can close. show() builds it
 * through XPopup with no animation, and turns off dismissal by outside touch and by the back key.
 * onCreate() looks up the embedded PrivacyAuthorizationView, fills it through setDefaultViewInfo()
 * and wires the agree button. Agreeing calls dismiss() and then the agree callback right away.
 * Declining runs exitApp only after the dismissal finishes.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity
import com.dravovel.mobileirdc.ui.view.PrivacyAuthorizationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 隐私政策授权弹框
 */
@SuppressLint("ViewConstructor")
class PrivacyAuthorizationDialog(
    context: Context, private val exitApp: () -> Unit, private val agreePrivacyAuthorization: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate() before setDefaultViewInfo() runs. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var privacyAuthorizationView: PrivacyAuthorizationView

    companion object {
        /**
         * 显示弹框
         */
        fun show(context: Context, exitApp: () -> Unit, agreePrivacyAuthorization: () -> Unit) {
            // With outside-touch and back-key dismissal both false, the user must pick cancel or
            // agree. Each call builds a new dialog instance.
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                PrivacyAuthorizationDialog(
                    context, exitApp, agreePrivacyAuthorization
                )
            ).show()
        }
    }

    /**
     * 设置默认的弹框内容相关UI
     */
    private fun setDefaultViewInfo() {
        privacyAuthorizationView.titleView.text = context.getString(R.string.privacy_authorization_title)
        privacyAuthorizationView.cancelButton.text = "暂不使用"
        privacyAuthorizationView.sureButton.text = "同意"
        // In SpanUtils each setForegroundColor or setClickSpan styles the segment appended just
        // before it. The two bracketed titles therefore get the highlight color and open
        // ServiceAgreementActivity and PrivacyProtectionActivity. The joining text uses color_64.
        // create() writes the finished text into messageView.
        SpanUtils.with(privacyAuthorizationView.messageView).append("为保障您的使用权益，在您使用前请充分阅读并了解")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_64)).append("《用户协议》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f7b500)).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    ServiceAgreementActivity.start(context)
                }
            }).append("和").setForegroundColor(ContextCompat.getColor(context, R.color.color_64)).append("《隐私政策》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f7b500)).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    PrivacyProtectionActivity.start(context)
                }
            }).appendLine("的全部内容；").setForegroundColor(ContextCompat.getColor(context, R.color.color_64)).appendLine()
            .append("如果您未满14周岁，您还需要通知您的监护人共同阅读").setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .append("《儿童隐私保护指引》").setClickSpan(ContextCompat.getColor(context, R.color.color_f7b500), false) {
                // This link opens the same PrivacyProtectionActivity as the privacy policy link
                // above.
                PrivacyProtectionActivity.start(context)
            }.appendLine("；").setForegroundColor(ContextCompat.getColor(context, R.color.color_64)).appendLine()
            .append("点击“同意”即表示您或您的监护人已阅读并同意全部条款。").setForegroundColor(ContextCompat.getColor(context, R.color.color_64))
            .create()
        // Cancel runs exitApp only inside the lambda passed to dismissWith. The sure button instead
        // calls dismiss() first and then its callback.
        privacyAuthorizationView.cancelButton.setOnClickListener {
            dismissWith { exitApp() }
        }
    }

    /**
     * 设置温馨提示弹框内容相关UI
     */
    private fun setTipViewInfo() {
        // This swaps in plain texts: a fixed title, cancel and agree labels, and the
        // privacy_authorization_message string with no clickable spans. Its cancel calls dismiss()
        // and then exitApp at once, without waiting for the dismissal to end.
        privacyAuthorizationView.titleView.text = "温馨提示"
        privacyAuthorizationView.cancelButton.text = "不同意"
        privacyAuthorizationView.sureButton.text = "同意"
        privacyAuthorizationView.messageView.text = context.getString(R.string.privacy_authorization_message)
        privacyAuthorizationView.cancelButton.setOnClickListener {
            dismiss()
            exitApp()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The lookup comes after super.onCreate() and before setDefaultViewInfo(), because that
        // method reads this field.
        privacyAuthorizationView = findViewById(R.id.privacy_authorization)
        setDefaultViewInfo()
        // Agree is wired here rather than in either content method, so it behaves the same
        // whichever content is shown.
        privacyAuthorizationView.sureButton.setOnClickListener {
            dismiss()
            agreePrivacyAuthorization()
        }
    }

    /**
     * The layout must contain a PrivacyAuthorizationView with id privacy_authorization, or the
     * lookup in onCreate() fails.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_authorization
    }

    override fun getPopupWidth(): Int {
        // The width is fixed at 282dp, converted to pixels by AutoSizeUtils.
        return AutoSizeUtils.dp2px(context, 282f)
    }
}
