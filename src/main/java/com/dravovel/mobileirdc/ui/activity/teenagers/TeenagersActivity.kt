/*
 * Shows whether teenagers mode is on and lets the user toggle it or change its password. The
 * on/off state lives in the persisted "teenagers_state" flag, and the password lives under
 * "teenagers_key". A toggle tap, unless a connection is in progress, opens
 * TeenagersPasswordActivity for a result. Only when that activity returns RESULT_PASSWORD_OK does
 * switchTeenagersMode flip the stored flag and the shared appViewModel.teenagersModeState
 * together, then redraw the labels. After every result, the change-password button is shown or
 * hidden again from the stored password.
 */
package com.dravovel.mobileirdc.ui.activity.teenagers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityTeenagersBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

/**
 * 青少年模式界面
 */
class TeenagersActivity : BaseActivity<EmptyViewModel, ActivityTeenagersBinding>() {
    
    companion object {
        /**
         * Starts the screen with a plain intent, so it takes no extras and the caller gets no
         * result back.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TeenagersActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers
    }

    override fun initListeners() {
        super.initListeners()

        // Hands the click handler to the data-binding layout, which routes its button taps to the
        // handler's methods.
        mBind.setProxyClick(TeenagersClickHandler())
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBind.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()


        title = "青少年模式"
        
        // 检查青少年模式状态
        val isTeenagersMode = SPStaticUtils.getBoolean("teenagers_state")
        // A flag that was never written reads as false, so the screen first shows the disabled
        // state.
        if (isTeenagersMode) {
            showEnabledState()
        } else {
            showDisabledState()
        }
        
        // 检查密码设置状态
        val password = SPStaticUtils.getString("teenagers_key")
        if (password.isEmpty()) {
            // 没有密码时隐藏更改密码按钮
            mBind.buttonChangePassword.visibility = android.view.View.GONE
        }
        
        // 检查是否需要隐藏更改密码按钮
        updateKeyVisibility()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Visibility is refreshed for every result, whatever the request code, because the
        // password screen may have just saved a first password, and the change button must then
        // appear.
        super.onActivityResult(requestCode, resultCode, data)
        
        // 更新密码设置状态
        updateKeyVisibility()
        
        when (requestCode) {
            TeenagersPasswordActivity.REQUEST_PASSWORD -> {
                // Only a confirmed or newly set password flips the mode. Backing out of the
                // password screen returns a different result code and leaves the state unchanged.
                if (resultCode == TeenagersPasswordActivity.RESULT_PASSWORD_OK) {
                    // 切换青少年模式状态
                    switchTeenagersMode()
                }
            }
            ChangeTeenagersPasswordActivity.REQUEST_CHANGE_PASSWORD -> {
                if (resultCode == ChangeTeenagersPasswordActivity.RESULT_PASSWORD_CHANGED) {
                    // 密码修改成功，显示提示
                    ToastUtils.showShort("密码修改成功")
                }
            }
        }
    }
    
    private fun switchTeenagersMode() {
        // The toggle reads the persisted flag, not the view model. For example, a stored true sets
        // the view model to false, writes false, and shows the disabled labels. The view model and
        // storage are therefore updated together on both branches.
        val currentState = SPStaticUtils.getBoolean("teenagers_state")
        if (currentState) {
            // 当前是开启状态，切换到关闭状态
            appViewModel.teenagersModeState.value = false
            ToastUtils.showShort("已关闭青少年模式")
            SPStaticUtils.put("teenagers_state", false)
            showDisabledState()
        } else {
            // 当前是关闭状态，切换到开启状态
            appViewModel.teenagersModeState.value = true
            ToastUtils.showShort("已开启青少年模式")
            SPStaticUtils.put("teenagers_state", true)
            showEnabledState()
        }
    }
    
    /**
     * 更新更改密码按钮的可见性
     */
    private fun updateKeyVisibility() {
        val password = SPStaticUtils.getString("teenagers_key")
        // An empty stored value counts as no password set, so there is nothing to change yet.
        if (password.isEmpty()) {
            // 没有密码时隐藏更改密码按钮
            mBind.buttonChangePassword.visibility = android.view.View.GONE
        } else {
            // 有密码时显示更改密码按钮
            mBind.buttonChangePassword.visibility = android.view.View.VISIBLE
        }
    }
    
    /**
     * 显示禁用状态
     */
    private fun showDisabledState() {
        mBind.tvTeenagersState.text = "青少年模式未开启"
        mBind.tvButton.text = "开启青少年模式"
        mBind.ivTeenagersState.setImageResource(R.mipmap.img_teenagers_close)
    }
    
    /**
     * 显示启用状态
     */
    private fun showEnabledState() {
        mBind.tvTeenagersState.text = "青少年模式已开启"
        mBind.tvButton.text = "关闭青少年模式"
        mBind.ivTeenagersState.setImageResource(R.mipmap.img_teenagers_open)
    }
    
    /**
     * It is an inner class so its handlers can call the activity's finish and reach appViewModel.
     */
    inner class TeenagersClickHandler {
        fun close() {
            finish()
        }
        
        fun changePassword() {
            ChangeTeenagersPasswordActivity.start(this@TeenagersActivity)
        }
        
        fun verifyAndOpenPassword() {
            // 正在连接时不允许切换
            if (appViewModel.connectingState.value == true) {
                ToastUtils.showShort(R.string.currently_connecting)
            } else {
                TeenagersPasswordActivity.startActivityForResult(this@TeenagersActivity)
            }
        }
    }
}
