/*
 * Logs in with a phone number and an SMS code. The switch_login_type view asks for a code once the
 * number has 11 characters. The bound login button checks the terms box and then the inputs before
 * it calls checkVerificationCode. The loginFlow collector handles the result: on success it saves
 * the phone and token in the shared view model, refreshes the user info and closes the screen; on
 * an error it shows the error's message.
 */
package com.dravovel.mobileirdc.ui.activity.login

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityLoginBinding
import com.dravovel.mobileirdc.databinding.ActivityLoginBindingImpl
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.repository.Resource
import kotlinx.coroutines.launch

/** The login screen: a phone number and its SMS code, after the rules are accepted. */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /** The login button's handler, bound by the layout. */
    interface LoginClickListener {
        fun onLoginClick()
    }

    override fun getLayoutId() = R.layout.activity_login

    /**
     * The field is read again on each call. The number saved with the token is therefore whatever
     * the field holds when the result arrives, not necessarily the number that was submitted.
     */
    private fun phone() = findViewById<EditText>(R.id.user_name_et).text.toString().trim()

    override fun initViews(savedInstanceState: Bundle?) {
        (binding as? ActivityLoginBindingImpl)?.setClickHandler(object : LoginClickListener {
            override fun onLoginClick() {
                val code = findViewById<EditText>(R.id.pwd_et).text.toString().trim()
                // The checks run in order. An unchecked terms box stops everything first. Next,
                // the phone must have exactly 11 characters after trimming and the code must not
                // be empty.
                when {
                    !findViewById<CheckBox>(R.id.checkbox).isChecked -> ToastUtils.showShort("请先阅读并同意用户协议")
                    phone().length != 11 || code.isEmpty() -> ToastUtils.showShort("请输入手机号和验证码")
                    else -> mViewModel.checkVerificationCode(phone(), code)
                }
            }
        })
        findViewById<android.view.View>(R.id.switch_login_type).setOnClickListener {
            if (phone().length != 11) ToastUtils.showShort("请输入正确的手机号") else mViewModel.getVerificationCode(phone())
        }
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.loginFlow.collect {
                // Any result other than a success carrying LoginData goes to the else branch.
                // There, only an error with a message shows a toast; every other result is
                // ignored.
                val data = (it as? Resource.ResourceSuccess<*>)?.data as? LoginData
                if (data != null) {
                    shareViewModel.saveAccountToken(phone(), data.token)
                    shareViewModel.refreshUserInfo()
                    finish()
                } else {
                    (it as? Resource.ResourceError<*>)?.errorMessage?.let { message -> ToastUtils.showShort(message) }
                }
            }
        }
    }
}
