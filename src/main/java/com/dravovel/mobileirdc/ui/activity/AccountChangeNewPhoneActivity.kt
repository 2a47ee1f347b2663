/*
 * Lets the user type a new phone number and request a verification code for it; on success it
 * hands the number to AccountChangePhoneActivity and closes. The text watcher keeps the code
 * button and the clear icon in step with the field. A debounced tap reaches
 * ClickHandler.onGetCodeClick, which validates the number, shows a loading dialog and asks the
 * view model for a code. The verificationResult observer closes that dialog and acts on the result
 * code. Views looked up by id are kept in viewCache until clearViews empties it.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAccountChangeNewphoneBinding

class AccountChangeNewPhoneActivity : BaseActivity<AccountManageViewModel, ActivityAccountChangeNewphoneBinding>() {
    companion object {
        @JvmField
        val requestCode: Int = 11
    }

    /**
     * Maps a view id to the view found for it. findCachedView fills it and clearViews empties it.
     */
    private val viewCache by lazy { mutableMapOf<Int, View?>() }

    private fun initViews() {
    }

    private fun startChangePhone() {
        // Sends the number currently in the field and change type 2. AccountManageActivity opens
        // the same screen with type 1.
        val changeNewPhone = Intent(this, AccountChangePhoneActivity::class.java).apply {
            putExtra("phone", mDatabind.editNewPhone.text.toString())
            putExtra(AccountManageActivity.CHANGE_TYPE_KEY, 2)
        }
        startActivity(changeNewPhone)
        // Removes this screen, so backing out of the next screen does not come back to this entry
        // step.
        finishAfterTransition()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {

        var v = viewCache[id]

        // Only found views are stored, so an id with no view is looked up again on every call.
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }

        return v
    }

    override fun bindListeners() {
        super.bindListeners()
        mDatabind.editNewPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    // Only an 11-digit number can request a code
                    mDatabind.btnAccountGetVerificationCode.isEnabled = it.length == 11
                    // The clear icon depends only on the field being non-empty. For example, "138"
                    // shows the icon while the code button stays disabled.
                    if (it.isNotEmpty()) {
                        mDatabind.ivAccountClearEditText.visibility = View.VISIBLE
                    } else {
                        mDatabind.ivAccountClearEditText.visibility = View.GONE
                    }

                }
            }
        })

        mViewModel.verificationResult.observe(this, Observer {
            // The loading dialog is dismissed for every result, so a code other than 999, -1 or 0
            // only closes the dialog.
            mViewModel.loadingChange.dismissDialog.value = true
            when (it) {
                999 -> {
                    ToastUtils.showShort("网络错误, 获取验证码失败")
                }
                -1 -> {
                    ToastUtils.showShort("获取验证码失败")
                }
                0 -> {
                    // The next screen is started before the success toast is shown.
                    startChangePhone()
                    ToastUtils.showShort("验证码获取成功")
                }
            }
        })
    }

    override fun bindClickHandler() {
        super.bindClickHandler()
        mDatabind.clickListener = ClickHandler()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mDatabind.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        mDatabind.btnAccountGetVerificationCode.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)


        // Debouncing keeps rapid taps from sending several code requests. The safe call does
        // nothing until bindClickHandler has set clickListener.
        ClickUtils.applySingleDebouncing(mDatabind.btnAccountGetVerificationCode) {
            mDatabind.clickListener?.onGetCodeClick()
        }
        // Enlarges the touch area of the small clear icon by 50.
        ClickUtils.expandClickArea(mDatabind.ivAccountClearEditText, 50)
        initViews()
    }

    override fun getLayoutId() = R.layout.activity_account_change_newphone

    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        fun onClearClick() {
            mDatabind.editNewPhone.setText("")
        }

        /**
         * An 11-character entry enables the button, but a number that fails
         * RegexUtils.isMobileSimple still gets a toast and no request. The dialog shown here is
         * closed by the verificationResult observer.
         */
        fun onGetCodeClick() {
            val phone = mDatabind.editNewPhone.text.toString()
            if (RegexUtils.isMobileSimple(phone)) {
                mViewModel.loadingChange.showDialog.value = "正在获取验证码..."
                mViewModel.getChangeVerificationCode(phone)
            } else {
                ToastUtils.showShort("请输入正确的手机号码")
            }
        }
    }
}
