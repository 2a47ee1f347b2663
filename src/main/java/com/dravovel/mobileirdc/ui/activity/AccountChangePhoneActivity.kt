/*
 * Shows a verification-code screen for changing the account phone number and masks the number
 * taken from the "phone" extra. Starting the view model's resend countdown from showMaskedPhone
 * sets the resend button's label and enabled state through countdownStatus and countdownSeconds. A
 * completed code goes to submitCode, which reads the "phone" and "change_type" extras. Type 1
 * skips the server check and opens AccountChangeNewPhoneActivity; any other type is verified
 * through LoginRepository and, on success, opens SystemSettingActivity.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAccountChangePhoneBinding
import com.dravovel.mobileirdc.mvvm.util.IntentUtils
import com.dravovel.mobileirdc.repository.LoginRepository

class AccountChangePhoneActivity : BaseActivity<AccountManageViewModel, ActivityAccountChangePhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_change_phone

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        binding.accountInputCodeLayout.setDivideWidth(ConvertUtils.dp2px(8f))
        binding.accountInputCodeLayout.setWidth(ConvertUtils.dp2px(55f))
        binding.accountInputCodeLayout.setHeight(ConvertUtils.dp2px(55f))
        binding.accountInputCodeLayout.setShowMode(0)
        // The listener gets the whole code once every box is filled, so submitCode never sees a
        // partial entry.
        binding.accountInputCodeLayout.setOnInputCompleteListener { submitCode(it) }
        showMaskedPhone()
    }

    override fun initListeners() {
        super.initListeners()
        binding.setClickListener(ClickHandler())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Status 1 disables the button, 2 re-enables it, and any other value leaves it unchanged.
        viewModel.countdownStatus.observe(this) { status ->
            when (status) {
                1 -> {
                    binding.btnRetryGetCodeAccount.text = "60秒后重新获取"
                    binding.btnRetryGetCodeAccount.isEnabled = false
                }

                2 -> {
                    binding.btnRetryGetCodeAccount.text = "重新获取"
                    binding.btnRetryGetCodeAccount.isEnabled = true
                }
            }
        }
        // A null tick is skipped, so the label keeps its last text.
        viewModel.countdownSeconds.observe(this) { seconds ->
            seconds?.let {
                binding.btnRetryGetCodeAccount.text = "${it}秒后重新获取"
            }
        }
    }

    inner class ClickHandler {
        fun finishPage() {
            finishAfterTransition()
        }

        fun resetCodeInput() {
            binding.accountInputCodeLayout.clearCode()
            val phone = IntentUtils.getExtra(intent, "phone", "")
        }
    }

    private fun submitCode(code: String) {
        val phone = IntentUtils.getExtra(intent, "phone", "") ?: ""
        val type = IntentUtils.getExtra(intent, "change_type", 0) ?: 0
        // Returning here happens before the dialog is shown, so no dialog is left open.
        if (code.isEmpty() || phone.isEmpty()) return
        viewModel.loadingChange.showDialog.value = "正在校验验证码..."
        rxLifeScope.launch({
            // The server checks the new number's code, which AccountChangeNewPhoneActivity had sent;
            // no code is sent to the current number (type 1), so that step has none to check.
            val checked = type == 1 || LoginRepository.instance.verify(phone, code)
            // The dialog is closed before branching, so every result path ends with it hidden;
            // onError closes it for exceptions.
            viewModel.loadingChange.dismissDialog.value = true
            if (!checked) {
                ToastUtils.showShort("验证码错误")
                // Clearing the boxes lets the user type again, and the completion listener fires
                // on the next full entry.
                binding.accountInputCodeLayout.clearCode()
            } else if (type == 1) {
                openNewPhonePage()
            } else {
                openSettingsPage()
            }
        }, onError = {
            viewModel.loadingChange.dismissDialog.value = true
            ToastUtils.showShort("网络错误, 校验验证码失败")
        })
    }
    private fun openSettingsPage() {
        startActivity(Intent(this, SystemSettingActivity::class.java))
        finishAfterTransition()
    }

    private fun openNewPhonePage() {
        startActivity(Intent(this, AccountChangeNewPhoneActivity::class.java))
        finishAfterTransition()
    }
    /**
     * The mask keeps the first three characters and everything from index 7 on. For example,
     * "12345678901" becomes "123****8901".
     */
    private fun showMaskedPhone() {
        val phone = IntentUtils.getExtra(intent, "phone", "")
        if (!phone.isNullOrEmpty()) {
            // Hide the middle four digits of the phone number
            val part1 = phone.substring(0, 3)
            val part3 = phone.substring(7, phone.length)
            val maskedPhone = "$part1****$part3"
            SpanUtils.with(binding.tvChangePhoneCodeMessage)
                .append("验证码已发送到")
                .setFontSize(13, true)
                .append(maskedPhone)
                .setFontSize(13, true)
                .create()
        }
        // The countdown starts even when the phone extra is empty and no message is shown.
        viewModel.startCountdownTime()
    }

}
