/*
 * Screen for sending an account cancellation request. A submit tap asks the view model to send the
 * request, and the observed boolean result decides what happens next: true opens the
 * submitted-confirmation screen and closes this one, false shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmitBinding
import kotlinx.android.synthetic.main.activity_cancel_account_submit.*

/**
 * User account cancellation application
 */
class CancelAccountSubmitActivity: BaseActivity<CancelAccountModel, ActivityCancelAccountSubmitBinding>() {

    override fun getLayoutId() = R.layout.activity_cancel_account_submit


    override fun createObserver() {
        super.createObserver()

        viewModel.submitResult.observe(this) {
            if (it) {
                // Calling finish() right after starting the next screen takes this form off the
                // back stack, so pressing Back from the confirmation screen does not return here.
                startActivity(Intent(this@CancelAccountSubmitActivity, CancelAccountSubmittedActivity::class.java))
                finish()
            }else {
                ToastUtils.showShort("注销申请失败!")
            }
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // The layout's data-binding variable click exposes onBack and onSubmit to its views.
        binding.click = ClickHandler()
    }

    override fun setupStatusBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }

        fun onSubmit() {
            viewModel.cancellationSubmit()
        }
    }
}
