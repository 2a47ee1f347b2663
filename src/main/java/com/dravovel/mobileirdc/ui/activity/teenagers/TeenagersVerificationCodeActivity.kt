/*
 * Authorizes teenager-mode changes by SMS code: the user requests a code, types it and submits it
 * to the view model. Three LiveData streams from TeenagersVerificationCodeViewModel drive the
 * screen. The sending status toggles the get-code button, and the countdown relabels it on each
 * update. The verification result either opens TeenagersPasswordActivity and closes this page or
 * shows an error toast.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTeenagersVerificationCodeBinding
import com.dravovel.mobileirdc.event.TeenagersVerificationCodeViewModel

/**
 * 青少年模式操作授权页面
 */
class TeenagersVerificationCodeActivity : BaseActivity<TeenagersVerificationCodeViewModel, ActivityTeenagersVerificationCodeBinding>() {
    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, TeenagersVerificationCodeActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId() = R.layout.activity_teenagers_verification_code

    inner class ClickHandler {
        //点击返回按钮
        fun onBackClick() {
            finish()
        }

        //点击提交按钮
        fun onSubmitClick() {
            val code = binding.etCode.text.toString()
            // Only an empty entry is rejected here; any other content is left for the view model
            // to check.
            if (code.isNotEmpty()) {
                viewModel.checkVerificationCode(code)
            } else {
                ToastUtils.showShort("请先输入验证码")
            }
        }

        //点击重发验证码按钮
        fun onResendClick() {
            // Status 1 means a send is in progress, so a second request is skipped; any other
            // value, including null before the first send, allows one.
            if (viewModel.sendingStatusLiveData.value != 1) {
                viewModel.getSmsCode()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(ImmersionBar.with(this)) {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        viewModel.sendingStatusLiveData.observe(this) {
            when (it) {
                1 -> {
                    binding.buttonGetCode.isEnabled = false
                }
                // Status 2 re-enables the button and restores its label, replacing the last
                // countdown text.
                2 -> {
                    binding.buttonGetCode.isEnabled = true
                    binding.buttonGetCode.text = "获取验证码"
                }
            }
        }
        viewModel.countdownLiveData.observe(this) {
            binding.buttonGetCode.text = "倒计时${it}秒"
        }
        viewModel.verifyResultLiveData.observe(this) {
            when (it) {
                // Only result 0 counts as success; every other value shows the same toast and
                // keeps the page open.
                0 -> {
                    TeenagersPasswordActivity.startActivity(this)
                    finish()
                }
                else -> {
                    ToastUtils.showShort("验证码校验异常")
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.setClick(ClickHandler())
    }
}
