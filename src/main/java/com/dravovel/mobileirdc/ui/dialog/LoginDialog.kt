/*
 * Hosts the login flow as a bottom popup whose content is a ViewPager2 with swiping turned off, so
 * the visible page changes only through the LoginStateListener callbacks. showDialog builds and
 * shows the popup, and initPopupContent then binds the adapter to the pager; this must happen
 * before any callback touches viewPage2. A failed login stores the openId, and getOpenIdStr
 * returns it later. Cancel restarts MainActivity in a fresh task, and both cancel and logout
 * dismiss the popup, which runs the caller's dismiss callback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.adapter.LoginViewPage2Adapter
import com.dravovel.mobileirdc.ui.fragment.login.AutoLoginFragment
import com.dravovel.mobileirdc.ui.fragment.login.BindPhoneFragment
import com.dravovel.mobileirdc.ui.fragment.login.PhoneLoginFragment
import com.dravovel.mobileirdc.ui.fragment.login.VerifyPhoneFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 登录对话框，处理登录流程的不同页面展示。
 *
 * - 负责创建登录对话框及其内容页面的 ViewPager。
 * - 同时实现 UI 控制接口，提供登录流程管理功能。
 * - 管理内部 Fragment 类名。
 */
@SuppressLint("ViewConstructor")
class LoginDialog(
    context: Context,
    private val showPageCode: Int
) : BottomPopupView(context), LoginStateListener {

    /**
     * Assigned in initPopupContent; a callback that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPage2: ViewPager2
    private lateinit var loginViewPage2Adapter: LoginViewPage2Adapter
    /**
     * Stays empty until onLoginFailed stores an openId.
     */
    private var openIdStr: String = ""

    override fun onLoginSuccess() {
        // PAGE_STATE_THREE - 1 gives pager index 2; passing false jumps straight there without
        // animating through the pages in between.
        viewPage2.setCurrentItem(PAGE_STATE_THREE - 1, false)
    }

    override fun onLoginCancel() {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("source", 2)
            // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task and
            // removes the activities currently in it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        dismiss()
    }

    override fun onLoginFailed(openIdStr: String) {
        LogUtils.d("showBindPhonePage: $openIdStr")
        this.openIdStr = openIdStr
        // openIdStr is stored before the jump, so getOpenIdStr already returns it when the page at
        // index 4 is shown.
        viewPage2.setCurrentItem(PAGE_STATE_FOUR_ALT, false)
    }

    override fun onLogout() {
        dismiss()
    }

    override fun onTokenExpired() {
        viewPage2.setCurrentItem(0, false)
    }


    override fun initPopupContent() {
        // The cast requires a FragmentActivity context; any other Context throws
        // ClassCastException here.
        loginViewPage2Adapter = LoginViewPage2Adapter(this, showPageCode, context as FragmentActivity)
        viewPage2 = findViewById<ViewPager2>(R.id.dialog_root_layout).apply {
            // With swiping disabled, only setCurrentItem calls from the callbacks move between
            // pages.
            isUserInputEnabled = false
            offscreenPageLimit = PAGE_MODE_ONE
            setAdapter(loginViewPage2Adapter)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }

    /**
     * Gives the XPopup base class the simple class names of the fragments hosted inside this
     * popup.
     */
    override fun getInternalFragmentNames(): List<String> =
        mutableListOf<String>().apply {
            add(VerifyPhoneFragment::class.java.simpleName)
            add(PhoneLoginFragment::class.java.simpleName)
            add(BindPhoneFragment::class.java.simpleName)
            add(AutoLoginFragment::class.java.simpleName)
        }

     override fun getOpenIdStr():String {
        return openIdStr
    }

    companion object LoginDialogCompanion {

        /**
         * The groups share values: PAGE_STATE_FOUR and PAGE_STATE_FOUR_ALT are both 4, and
         * PAGE_MODE_ONE is also used as the pager's offscreen page limit.
         */
        const val PAGE_MODE_ONE = 1
        const val PAGE_MODE_TWO = 2
        const val PAGE_MODE_THREE = 3
        const val PAGE_CODE_ONE = 1
        const val PAGE_CODE_TWO = 2
        const val PAGE_CODE_THREE = 3
        const val PAGE_STATE_ONE = 1
        const val PAGE_STATE_TWO = 2
        const val PAGE_STATE_THREE = 3
        const val PAGE_STATE_FOUR = 4
        const val PAGE_STATE_FOUR_ALT = 4

        /**
         * @param showPageCode 显示的页面代码，默认为 1。
         * @param dismissCallback 对话框关闭时的回调。
         */
        fun showDialog(
            context: Context,
            showPageCode: Int = PAGE_CODE_ONE,
            dismissCallback: () -> Unit
        ): LoginDialog {
            // Touching outside and pressing back are both ignored, so the popup closes only
            // through dismiss(). isDestroyOnDismiss means each call builds a new LoginDialog. The
            // cast returns the same instance that was passed to asCustom.
            return XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(DismissListener(dismissCallback))
                .asCustom(LoginDialog(context, showPageCode))
                .show() as LoginDialog
        }

         class DismissListener( private val dismissCallback: () -> Unit) :SimpleCallback(){
            /**
             * Runs the caller's callback as dismissal starts, before the popup has finished
             * closing.
             */
            override fun beforeDismiss(popupView: BasePopupView?) {
                dismissCallback()  // 执行回调
            }
        }
    }
}
