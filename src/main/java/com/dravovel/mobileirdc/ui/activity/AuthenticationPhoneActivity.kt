/*
 * Runs the SMS check that comes before identity verification for the stored user's phone. The send
 * link asks the view model for a code, and a zero sendCodeResult starts a 60-second countdown and
 * unbinds the link until it ends. Typing into the code field enables and binds the submit button,
 * which asks the view model to check the code. A zero verifyCodeResult opens the authentication
 * activity and closes this one. Touches outside the focused code field hide the keyboard, and the
 * countdown is cancelled on destroy.
 */
package com.dravovel.mobileirdc.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.videmodel.AuthenticationViewModel
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationPhoneBinding

class AuthenticationPhoneActivity :
    BaseActivity<AuthenticationViewModel, ActivityAuthenticationPhoneBinding>() {

    /**
     * Held so onDestroy can cancel it; it is replaced each time a send succeeds.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_phone
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Exposed to the layout as its click handler, whose goBack closes the screen.
        getBinding().clickHandler = BackPressCallback()

        val phone = AppDatabase.getInstance().userDao().queryUser().phone
        // Keeps the first three and last four characters, so the phone needs at least 11
        // characters; for example, 12345678901 becomes 123****8901.
        val checkPhone = phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, 11)

        getBinding().infoTv.text = "短信将发送至手机号 $checkPhone"

        getBinding().updateNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty code enables submit, and clearing the field disables it again.
                setButtonColors(!s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        bindSendClick(true)
    }

    /**
     * Switches the submit card and text between enabled and greyed colours and binds or removes
     * the submit listener to match. This is the only caller of bindSubmitClick, so colour and
     * clickability stay in step.
     */
    private fun setButtonColors(b: Boolean) {
        if (b) {
            getBinding().nextCd.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f9dd4a
                )
            )
            getBinding().nextTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_0d
                )
            )
            bindSubmitClick(true)
        } else {
            getBinding().nextCd.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f3
                )
            )
            getBinding().nextTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_87
                )
            )
            bindSubmitClick(false)
        }
    }

    /**
     * True attaches a 500 ms debounced listener that requests a code for the stored phone. False
     * clears the listener, so no request can be sent while the countdown runs.
     */
    private fun bindSendClick(logged: Boolean) {
        if (logged) {
            ClickUtils.applySingleDebouncing(getBinding().getTv, 500L) {
                getViewModel().getVerificationCode(
                    AppDatabase.getInstance().userDao().queryUser().phone
                )
            }
        } else {
            getBinding().getTv.setOnClickListener(null)
        }
    }

    /**
     * Follows the same pattern as bindSendClick, here for submitting the typed code.
     */
    private fun bindSubmitClick(logged: Boolean) {
        if (logged) {
            ClickUtils.applySingleDebouncing(getBinding().nextTv, 500L) {
                LogUtils.i(">>>>>>..${getBinding().updateNameEt.text}")
                getViewModel().checkVerificationCode(
                    getBinding().updateNameEt.text.toString()
                )
            }
        } else {
            getBinding().nextTv.setOnClickListener(null)
        }
    }

    override fun createObservers() {
        super.createObservers()

        getViewModel().sendCodeResult.observe(this) {
            when (it) {
                // A zero result means the code was sent, so the countdown starts and the send link
                // stays locked until onFinish rebinds it.
                0 -> {
                    runCountdown()
                    bindSendClick(false)
                }
                -1 -> {
                    ToastUtils.showShort("获取验证码失败")
                }
                // Results other than 0, -1 and 999 are ignored here.
                999 -> {
                    ToastUtils.showShort("网络错误, 获取验证码失败")
                }
            }
        }

        getViewModel().verifyCodeResult.observe(this) {
            when (it) {
                // Only zero counts as a match; every other value shows the wrong-code toast.
                0 -> {
                    openAuthentication()
                }
                else -> {
                    ToastUtils.showShort("请输入正确的验证码")
                }
            }
        }
    }

    private fun runCountdown() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division truncates, so 42300 ms left shows as 42s.
                    val time = (millisUntilFinished / 1000).toString()
                    getBinding().getTv.setTextColor(ContextCompat.getColor(this@AuthenticationPhoneActivity, R.color.color_9e))
                    getBinding().getTv.text = "${time}s重新获取"

                } catch (e: Exception) {
                    LogUtils.i(">>>>..倒计时异常")
                }
            }

            override fun onFinish() {
                getBinding().getTv.setTextColor(ContextCompat.getColor(this@AuthenticationPhoneActivity, R.color.color_0d))
                getBinding().getTv.text = "重新获取"
                // Clearing the field fires the TextWatcher with empty text, which disables submit
                // until a new code is typed.
                getBinding().updateNameEt.setText("")
                bindSendClick(true)
            }

        }
        countDownTimer?.start()

    }

    private fun openAuthentication() {
        // Reached from the settings' real-name page: the new name shows on that page once confirmed.
        AuthenticationActivity.start(this, true)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a press is checked, and the event is always passed on to super
        // afterwards.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view: View? = this.currentFocus
            if (isOutsideInput(view, ev)) {
                val inputMethodManager =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // view is non-null here because isOutsideInput returns false for a null view.
                inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun isOutsideInput(v: View?, ev: MotionEvent): Boolean {
        // Only the code field counts; any other focused view yields false, so the keyboard stays
        // open.
        if (v != null && v.id == R.id.authentication_update_name_et) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width

            // Strict comparisons mean a touch exactly on the field's edge counts as outside.
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from touching the binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    inner class BackPressCallback {
        fun goBack() {
            finish()
        }
    }
}
