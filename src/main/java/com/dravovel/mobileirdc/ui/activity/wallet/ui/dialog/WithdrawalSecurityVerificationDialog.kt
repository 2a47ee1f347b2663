/*
 * Runs a two-step security check before a cash withdrawal: the user's phone number is loaded, a
 * verification code is sent to it, and the entered code is submitted with the withdrawal request.
 * Loading the phone in initData triggers the phone observer, which sends the first code and starts
 * a 60-second countdown on the resend button. The wallet view model reports send results, success
 * and messages through LiveData; the settings view model is shared with the activity and supplies
 * the phone number and amount. A successful withdrawal or a message both signal the red-package
 * LiveData and close the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog

import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.NumberUtils
import com.dravovel.mobileirdc.databinding.DialogWithdrawalSecurityVerificationBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

/**
 * 提现安全验证
 */
class WithdrawalSecurityVerificationDialog :
    BaseVmDialog<MyWalletViewModel, DialogWithdrawalSecurityVerificationBinding>() {

    //倒计时器
    var countDownTimer: CountDownTimer2 = object : CountDownTimer2(60000, 1000) {
        // The remaining time arrives in milliseconds and is truncated to whole seconds, so 59999
        // ms shows as "59 秒".
        override fun onTick(l: Long) {
            var l = l
            l /= 1000
            mDatabind.verificationCodeButton.text = "$l 秒"
        }

        // Re-enables the button so a new code can be requested once the 60 seconds have run out.
        override fun onFinish() {
            mDatabind.verificationCodeButton.isEnabled = true
            mDatabind.verificationCodeButton.text = "重新获取"
        }
    }
    /**
     * The button stays disabled until the countdown finishes, so a code can be requested at most
     * once every 60 seconds.
     */
    private fun requestVerificationCode() {
        mViewModel.sendVerificationCode()
        mDatabind.verificationCodeButton.isEnabled = false
        countDownTimer.start()
    }

    val settingsViewModel:SettingsViewModel by activityViewModels()


    override fun createObserver() {
        // Every phone emission sends a new code and restarts the countdown, then shows the masked
        // number in the tip text.
        mViewModel.phoneLiveData.observe(viewLifecycleOwner) { phone ->
            requestVerificationCode()
            val maskedPhoneNumber = NumberUtils.maskPhoneNumber(phone);
            val text =
                "已向手机号<font color ='#FA6400'>${maskedPhoneNumber}</font>发送验证码,请注意查收 "
            mDatabind.tipText.text = Html.fromHtml(text)
        }
        mViewModel.verificationCodeResult.observe(viewLifecycleOwner) {
            mViewModel.uiState.loading.value = true
            // 0 means the code was sent, so the input is made focusable and the keyboard opens; -1
            // and 999 only show a toast, and other values do nothing.
            when (it) {
                0 -> {
                    mDatabind.codeInput.isFocusable = true
                    mDatabind.codeInput.isFocusableInTouchMode = true
                    mDatabind.codeInput.requestFocus()
                    KeyboardUtils.showSoftInput()
                    ToastUtils.showShort("验证码获取成功")
                }

                -1 -> {
                    ToastUtils.showShort("获取验证码失败")
                }

                999 -> {
                    ToastUtils.showShort("网络错误, 获取验证码失败")
                }

            }
        }
        // Observes with the dialog itself as owner rather than the view lifecycle.
        mViewModel.withdrawalSuccess.observe(this) {
            SuccessfulWithdrawalApplicationDialog().show(
                requireActivity().supportFragmentManager,
                "successfulWithdrawalApplicationDialog"
            )
            settingsViewModel.redPackageLiveData.postValue(true)
            dismiss()
        }

        mViewModel.toastMessage.observe(this) {
            val toast = ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0)
            toast.show(it)
            settingsViewModel.redPackageLiveData.postValue(true)
            dismiss()
        }
    }

    /**
     * Hides the keyboard while the input view still exists, and stops the timer so onTick no
     * longer writes to the button after the dialog closes.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(mDatabind.codeInput)
        super.dismiss()
        countDownTimer.cancel()
    }

    override fun initData() {
        mViewModel.loadPhoneFromUserInfo()
    }

    override fun initConfig() {
        // The layout binds its click handlers to this ClickHandler instance.
        mDatabind.click = ClickHandler()
    }

    override fun getLayoutId(): Int = R.layout.dialog_withdrawal_security_verification
    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Touches outside the dialog do not close it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    inner class ClickHandler {
        fun onViewClicked(v: View) {
            when (v.id) {
                //关闭对话框
                R.id.red_envelopes_security_verification_cancelled -> {
                    dismiss()
                }

                //获取验证码
                R.id.verification_code_acquisition -> {
                    requestVerificationCode()
                }

                //提交验证码
                R.id.withdrawal_security_verification_confirm -> {
                    // An empty code is rejected locally and no request is sent.
                    if (TextUtils.isEmpty(mDatabind.codeInput.text)) {
                        ToastUtils.showShort("验证码不能为空!")
                        return
                    }
                    // The payment channel is fixed to "wxpay"; the phone number and amount come
                    // from the shared settings view model and must already be set.
                    mViewModel.cashWithdrawalInitiated("wxpay",settingsViewModel.phoneNumberLiveData.value as String,mDatabind.codeInput.text.toString(),settingsViewModel.amountLiveData.value!!.toDouble())
                }

            }

        }
    }

}
