/*
 * Handles phone login in three steps: request an SMS code, check it, then load the user's info.
 * loginFlow carries the login result. A success saves the token and asks
 * UserCenterRequestViewModel for the user info, and the first non-null info replaces the stack
 * with MainScene.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UserCenterRequestViewModel
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.repository.Resource
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel
import com.dravovel.mobileirdc.ui.base.BaseScene
import kotlinx.coroutines.launch

/**
 * The remote desktop's login: a phone number and its SMS code. The token and the user's info are
 * kept for connecting, then the main page replaces this one.
 */
class LoginScene : BaseScene() {
    /**
     * Both view models are scoped to the activity, so MainScene, which reads the same
     * UserCenterRequestViewModel, sees the info loaded here.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val userCenterRequestViewModel by activityViewModels<UserCenterRequestViewModel>()

    override fun getLayoutId() = R.layout.scene_login

    private fun phone() = requireViewById<EditText>(R.id.et_login_phone).text.toString().trim()

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        requireViewById<View>(R.id.tv_login_get_code).setOnClickListener {
            // Only the length is checked: exactly 11 characters after trimming, so a 10-digit
            // number gets the toast.
            if (phone().length != 11) ToastUtils.showShort("请输入正确的手机号") else loginViewModel.getVerificationCode(phone())
        }
        requireViewById<View>(R.id.tv_login).setOnClickListener {
            val code = requireViewById<EditText>(R.id.et_login_code).text.toString().trim()
            if (phone().length != 11 || code.isEmpty()) ToastUtils.showShort("请输入手机号和验证码")
            else loginViewModel.checkVerificationCode(phone(), code)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            loginViewModel.loginFlow.collect {
                // Any other state, such as a success whose data is not LoginData, shows nothing.
                val data = (it as? Resource.ResourceSuccess<*>)?.data as? LoginData
                if (data != null) {
                    // The token is saved under the "token" key before the user info is requested.
                    SPUtils.getInstance().put("token", data.token)
                    userCenterRequestViewModel.requestUserInfo()
                } else {
                    (it as? Resource.ResourceError<*>)?.errorMessage?.let { message -> ToastUtils.showShort(message) }
                }
            }
        }
        // If the shared user info is already non-null when this observer becomes active, LiveData
        // delivers it at once and the scene moves on to MainScene.
        userCenterRequestViewModel.userInfoLiveData.observe(this) {
            if (it != null) {
                requireNavigationScene().setDefaultNavigationAnimationExecutor(null)
                requireNavigationScene().push(MainScene::class.java, null, com.bytedance.scene.interfaces.PushOptions.Builder().apply { clearTask() }.build())
            }
        }
    }
}
