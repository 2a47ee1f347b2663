/*
 * Lets the user change the teenager-mode password in two steps on one code input: the old password
 * is checked, then the next entry is saved as the new one. The state field decides what a
 * completed entry means. onInputComplete moves it forward and onBackPressed moves it back,
 * resetting the title, input and forgot-password button each way. The caller learns of a change
 * only through RESULT_PASSWORD_CHANGED, set after saving.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.databinding.ActivityChangeTeenagersPasswordBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/**
 * 青少年模式修改密码页面
 */
class ChangeTeenagersPasswordActivity : BaseActivity<EmptyViewModel, ActivityChangeTeenagersPasswordBinding>() {

    companion object {
        /**
         * The caller's onActivityResult must match this request code and check for 731, which is
         * set only once a new password has been saved.
         */
        const val REQUEST_CHANGE_PASSWORD = 730
        const val RESULT_PASSWORD_CHANGED = 731

        /**
         * Takes an Activity rather than any Context because startActivityForResult delivers the
         * result back to that activity.
         */
        fun start(context: Activity) {
            val intent = Intent(context, ChangeTeenagersPasswordActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CHANGE_PASSWORD)
        }
    }

    private var state: ChangeTeenagersPasswordState = ChangeTeenagersPasswordState.INPUT_OLD_PASSWORD

    override fun getLayoutId() = R.layout.activity_change_teenagers_password

    inner class ClickHandler {
        //点击返回
        fun onBackClick() {
            onBackPressed()
        }

        //点击忘记密码按钮
        fun onForgotPasswordClick() {
            TeenagersVerificationCodeActivity.start(this@ChangeTeenagersPasswordActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(ImmersionBar.with(this)) {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        binding.inputCodeLayout.apply {
            setDivideWidth(ConvertUtils.dp2px(20f))
            setWidth(ConvertUtils.dp2px(55f))
            setHeight(ConvertUtils.dp2px(55f))
            setShowMode(0)
            // Each completed code goes through onInputComplete, so the same entry is checked or
            // saved depending on the state at that moment.
            setOnInputCompleteListener {
                onInputComplete(it)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.setClick(ClickHandler())
    }

    private fun onInputComplete(str: String) {
        when (state) {
            ChangeTeenagersPasswordState.INPUT_OLD_PASSWORD -> {
                // On a wrong password the state stays at old-password entry and the input is not
                // cleared here.
                if (AppUtils.checkTeenagersPassword(str)) {
                    binding.tvTitle.text = "请确认密码"
                    binding.inputCodeLayout.clearCode()
                    binding.buttonForgetPassword.visibility = View.GONE
                    state = ChangeTeenagersPasswordState.INPUT_NEW_PASSWORD
                } else {
                    ToastUtils.showShort("密码错误")
                }
            }
            ChangeTeenagersPasswordState.INPUT_NEW_PASSWORD -> {
                // Saved as soon as it is completed; no second entry is compared against it.
                AppUtils.saveTeenagersPassword(str)
                setResult(RESULT_PASSWORD_CHANGED)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back during new-password entry returns to the old-password step instead of leaving, so
        // nothing is saved and the old password must be entered again.
        if (state == ChangeTeenagersPasswordState.INPUT_OLD_PASSWORD) {
            super.onBackPressed()
            return
        }
        binding.tvTitle.text = "请输入原密码"
        binding.inputCodeLayout.clearCode()
        binding.buttonForgetPassword.visibility = View.VISIBLE
        state = ChangeTeenagersPasswordState.INPUT_OLD_PASSWORD
    }

    enum class ChangeTeenagersPasswordState {
        INPUT_OLD_PASSWORD,
        INPUT_NEW_PASSWORD
    }
}
