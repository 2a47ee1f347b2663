/*
 * Shows the account-cancellation-submitted screen, with the user's phone in the notice and a help
 * link on the last two characters of the help text. The layout's handler can close the screen or
 * ask the view model to withdraw the cancellation request. A true cancelResult then finishes the
 * activity, while false shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmittedBinding

class CancelAccountSubmittedActivity :
    BaseActivity<CancelAccountModel, ActivityCancelAccountSubmittedBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account_submitted
    }

    override fun createObservers() {
        super.createObservers()

        getViewModel().cancelResult.observe(this) {
            if (it) {
                finish()
            } else {
                ToastUtils.showShort("撤销注销申请失败!")
            }
        }
    }

    /**
     * Sets the binding's click handler after the base setup, so the layout's buttons call
     * CancelAccountHandler.
     */
    override fun bindBackCallback() {
        super.bindBackCallback()
        getBinding().clickHandler = CancelAccountHandler()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The text is 11 characters long, so the span range 9 to 11 covers its final two; changing
        // the text means recalculating these indices.
        val text = SpannableStringBuilder()
        text.append("如需帮助？ 请联系客服")
        text.setSpan(HelpLinkSpan(this, 1), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#5079F5")), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(UnderlineSpan(), 9, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        getBinding().helpTv.movementMethod = LinkMovementMethod.getInstance()
        getBinding().helpTv.text = text
        val userInfo = appViewModel.getUserInfo().value
        getBinding().tipTv.text =
            "亲爱的用户您好，您的账号${userInfo?.phone}注销申请已提交，请等待审核结果，审核周期预计7-10个工作日，审核状态可在当前页面查看"
    }

    /**
     * Only type 1 has an action; any other type makes the link do nothing.
     */
    class HelpLinkSpan(private val activity: Activity, private val type: Int) : ClickableSpan() {
        override fun onClick(tv: View) {
            // Type 1 opens the help center
            if (type == 1) {
                HelpCenterActivity.start(activity)
            }
        }

        /**
         * This skips ClickableSpan's default drawing, so the link colour comes from the
         * ForegroundColorSpan instead.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    inner class CancelAccountHandler {

        fun close() {
            finish()
        }

        fun cancelAccount() {
            // The outcome arrives later through the cancelResult observer.
            getViewModel().cancellationCancel()
        }
    }
}
