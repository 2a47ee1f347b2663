/*
 * Takes a password on a custom input view and handles it in one of two ways, chosen by the "state"
 * extra. With state 1 (startActivity), the input is saved as the new password, TeenagersActivity
 * is opened and this screen closes. Without the extra (startActivityForResult), the first input is
 * stored if no password exists yet; otherwise it is checked. Either success returns
 * RESULT_PASSWORD_OK to the caller. A forgot-password action leads to
 * TeenagersVerificationCodeActivity.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.databinding.ActivityTeenagersPasswordBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/**
 * 青少年模式密码验证界面
 */
class TeenagersPasswordActivity : BaseActivity<EmptyViewModel, ActivityTeenagersPasswordBinding>() {
    
    companion object {
        /**
         * TeenagersActivity matches these two codes in onActivityResult. A success must be
         * reported as RESULT_PASSWORD_OK, not the platform RESULT_OK.
         */
        const val REQUEST_PASSWORD = 710
        const val RESULT_PASSWORD_OK = 711
        private const val EXTRA_STATE = "state"

        fun startActivityForResult(context: Activity) {
            val intent = Intent(context, TeenagersPasswordActivity::class.java)
            context.startActivityForResult(intent, REQUEST_PASSWORD)
        }

        fun startActivity(context: Activity) {
            val intent = Intent(context, TeenagersPasswordActivity::class.java)
            // State 1 selects the set-new-password flow, which returns no result to the caller.
            intent.putExtra(EXTRA_STATE, 1)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_password
    }

    override fun initListeners() {
        super.initListeners()

        mBind.setProxyClick(ClickHandler())
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBind.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The gap and box sizes are given in dp and converted to pixels for the view.
        mBind.passwordView.setDivideWidth(ConvertUtils.dp2px(20f))
        mBind.passwordView.setWidth(ConvertUtils.dp2px(55f))
        mBind.passwordView.setHeight(ConvertUtils.dp2px(55f))
        mBind.passwordView.setShowMode(0)
        mBind.passwordView.setOnInputCompleteListener { password ->

            val state = intent?.getIntExtra(EXTRA_STATE, 0)

            if (state == 1) {
                // 设置新的密码
                AppUtils.saveTeenagersPassword(password)
                // 进入青少年模式界面
                TeenagersActivity.startActivity(this)
                // Finishing after starting TeenagersActivity replaces this screen with it instead
                // of returning to the caller.
                finish()
            } else {
                val savedPassword = SPStaticUtils.getString("teenagers_key")


                // With no stored password, any completed input becomes the password and also
                // counts as verified, so the caller's toggle goes ahead.
                if (savedPassword.isEmpty()) {
                    // 首次设置密码
                    AppUtils.saveTeenagersPassword(password)
                    setResult(RESULT_PASSWORD_OK)
                    finish()
                } else {
                    // 验证密码
                    if (AppUtils.checkTeenagersPassword(password)) {
                        setResult(RESULT_PASSWORD_OK)
                        finish()
                    } else {
                        // On a mismatch no result is set and the screen stays open, so the user
                        // can try again.
                        ToastUtils.showShort("密码错误")
                    }
                }
            }

        }

        val state = intent?.getIntExtra(EXTRA_STATE, 0)
        // Set-new-password mode hides the forgot-password link and changes the hint to ask for a
        // new password.
        if (state == 1) {
            mBind.tvForgetPassword.visibility = android.view.View.GONE
            mBind.tvHint.text = "请输入新的的青少年模式密码"
        }
    }
    
    inner class ClickHandler {
        fun close() {
            finish()
        }
        
        fun openVerification() {
            TeenagersVerificationCodeActivity.start(this@TeenagersPasswordActivity)
        }
    }
}
