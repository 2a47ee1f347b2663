/*
 * Drives the phone-number and SMS-code form for LoginViewModel and reports the outcome to the
 * login dialog. The get-code button sends a code and starts a countdown unless one is already
 * running. The confirm button calls submit, which subclasses override to bind a phone instead of
 * logging in. createObserver mirrors the countdown and code status on the button, shows a toast
 * for failures, and collects loginFlow. A successful LoginData saves the token with the phone,
 * refreshes the user info and closes the dialog through onLogout.
 */
package com.dravovel.mobileirdc.ui.fragment.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentVerifyPhoneBinding
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.repository.Resource
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.dialog.LoginStateListener
import kotlinx.coroutines.launch

/** Log in with a phone number and the SMS code sent to it. */
open class VerifyPhoneFragment : BaseFragment<LoginViewModel, FragmentVerifyPhoneBinding>() {

    /**
     * The host dialog sets this. While it is null, close, cancel and a successful login have
     * nobody to report to.
     */
    protected var loginDialog: LoginStateListener? = null

    @JvmName("setLoginDialogFn") fun setLoginDialog(dialog: LoginStateListener) {
        loginDialog = dialog
    }

    override fun layoutId() = R.layout.fragment_verify_phone

    /**
     * The field is read at the moment of use, so a login saves whatever number is in the field
     * then, not necessarily the one the code was sent to.
     */
    private fun phone() = mDatabind.tfPhoneNumber.text.toString().trim()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.txtGetAuthCode.setOnClickListener {
            // Only the length is checked, so any 11-character text passes. A codeStatus of 1 marks
            // a running countdown, and a repeat tap does nothing while it lasts.
            if (phone().length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
            } else if (mViewModel.codeStatus.value != 1) {
                mViewModel.getVerificationCode(phone())
                mViewModel.startCountdownTime()
            }
        }
        mDatabind.txtBindConfirm.setOnClickListener {
            val code = mDatabind.tfAuthCode.text.toString().trim()
            if (phone().length != 11 || code.isEmpty()) {
                ToastUtils.showShort("请输入手机号和验证码")
            } else {
                submit(phone(), code)
            }
        }
        mDatabind.txtBindCancel.setOnClickListener { loginDialog?.onLogout() }
        mDatabind.ivClose.setOnClickListener { loginDialog?.onLogout() }
        mDatabind.txtLogout.setOnClickListener { loginDialog?.onLoginCancel() }
    }

    /**
     * By default this is a code login. BindPhoneFragment overrides it to bind the phone to an open
     * id instead.
     */
    protected open fun submit(phone: String, code: String) = mViewModel.checkVerificationCode(phone, code)

    override fun createObserver() {
        mViewModel.countdownEvent.observe(viewLifecycleOwner) { mDatabind.txtGetAuthCode.text = "${it}s" }
        mViewModel.codeStatus.observe(viewLifecycleOwner) {
            // A status of 0 means the countdown has ended, so the button text goes back to its
            // get-code label.
            if (it == 0) mDatabind.txtGetAuthCode.text = "获取验证码"
        }
        mViewModel.baseResultLiveData.observe(viewLifecycleOwner) {
            // Any non-zero code shows the server's message in a toast, or a fallback text when
            // that message is empty.
            if (it.code != 0) ToastUtils.showShort(it.message.ifEmpty { "验证码发送失败" })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.loginFlow.collect {
                // Only a ResourceSuccess whose data is LoginData counts as a login. Any other
                // state that is not a ResourceError is ignored without a toast.
                val data = (it as? Resource.ResourceSuccess<*>)?.data as? LoginData
                if (data != null) {
                    appViewModel.saveAccountToken(phone(), data.token)
                    appViewModel.refreshUserInfo()
                    loginDialog?.onLogout()
                } else {
                    (it as? Resource.ResourceError<*>)?.errorMessage?.let { message -> ToastUtils.showShort(message) }
                }
            }
        }
    }

    companion object {
        fun newInstance() = VerifyPhoneFragment()
    }
}
