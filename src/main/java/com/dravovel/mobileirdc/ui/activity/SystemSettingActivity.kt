/*
 * Shows the app's settings screen, which is started through start() with a type extra. "normal"
 * fills in every item; any other type hides the account, debug and codec items. The rows are
 * filled twice: once from the stored user and preferences in initNormalSettings, and again
 * whenever the shared appViewModel publishes user or teenager-mode changes. ProxyClick is bound to
 * the layout as its click handler. Its methods open other screens, run the account-cancellation
 * request (whose answer arrives through cancelAccountEvent) or log out by wiping local state and
 * restarting MainActivity in a new task.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager as ChannelSdkManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBinding
import com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils

class SystemSettingActivity : BaseActivity<SystemSettingModel, ActivitySystemSettingBinding>() {
    /**
     * Last known user, set by the stored-user load and by the live-data observer; ProxyClick reads
     * it for the authentication and account-manage screens, and it stays null if neither source
     * produced a user.
     */
    private var userInfo: UserInfoData? = null

    companion object {
        const val TYPE_KEY = "type"
        const val PHONE_KEY = "phone"
        /**
         * The type defaults to "normal", which is the only value that shows the full settings
         * list.
         */
        fun start(context: Context, type: String = "normal") {
            val i = Intent(context, SystemSettingActivity::class.java)
            i.putExtra(TYPE_KEY, type)
            context.startActivity(i)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(binding.toolbar)
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.init()
        title = "APP-设置"
        // A missing extra gives null here, so a launch without TYPE_KEY also takes the
        // hidden-items branch.
        if (intent.getStringExtra(TYPE_KEY) == "normal") {
            initNormalSettings()
        } else {
            hideAllItems()
        }
    }

    private fun setupDebugSwitch() {
        // Only admin users see the debug row, drawn as a white card with 12dp rounded corners; for
        // everyone else the row is removed with GONE.
        if (AppUtils.isAdminUser()) {
            val gradientDrawable1 = GradientDrawable()
            gradientDrawable1.shape = shapeRectangle
            gradientDrawable1.setColor(
                ContextCompat.getColor(
                    this@SystemSettingActivity,
                    R.color.white
                )
            )
            gradientDrawable1.cornerRadius = AutoSizeUtils.dp2px(this@SystemSettingActivity, 12.0f).toFloat()
            binding.layoutDebugMode.background = gradientDrawable1
            // Reads the flag written by onRemoteDebugChanged, defaulting to false so a first run
            // shows the switch off.
            val isChecked = CacheDoubleStaticUtils.getSerializable("remoteDebug", false) as Boolean
            binding.switchDebug.isChecked = isChecked
            binding.switchDebug.setOnCheckedChangeListener { buttonView, isChecked -> onRemoteDebugChanged(buttonView, isChecked) }
        } else {
            binding.layoutDebugMode.visibility = View.GONE
        }
    }


    private fun hideAllItems() {
        binding.itemLogout.visibility = View.GONE
        binding.itemAssistant.visibility = View.GONE
        binding.itemAccountManage.visibility = View.GONE
        binding.systemSettingsAuthenticationCd.visibility = View.GONE
        binding.systemSettingsTeenagersCd.visibility = View.GONE
        binding.cancelAccount.visibility = View.GONE
        binding.itemVideoCodecSwAcceleration.visibility = View.GONE
        binding.layoutDebugMode.visibility = View.GONE
    }

    private fun onRemoteDebugChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CacheDoubleStaticUtils.put("remoteDebug", isChecked)
    }

    private fun onVideoCodecChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Checked stores 2 and unchecked stores 3; initNormalSettings maps these back to on
            // and off.
            SPStaticUtils.put("video_codec_sw_acceleration", 2)
        } else {
            SPStaticUtils.put("video_codec_sw_acceleration", 3)
        }
    }

    override fun bindClickHandler() {
        super.bindClickHandler()
        binding.proxyClick = ProxyClick()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        appViewModel.userInfoLiveData.observe(this) { it: UserInfoData? ->
            if (it != null) {
                userInfo = it
                binding.tvAccountPhone.text = it.phone
                val name = it.name
                val idCard = it.idCardClient
                // The account counts as verified when either the name or the ID card is non-empty;
                // a null user from the live data is ignored, so logout leaves the labels
                // unchanged.
                if (StringUtils.isEmpty(name) && StringUtils.isEmpty(idCard)) {
                    // 说明未认证
                    binding.systemSettingsAuthenticationTv.text = "未认证"
                } else {
                    binding.systemSettingsAuthenticationTv.text = "已认证"
                }
            }
        }

        appViewModel.teenagersStateLiveData.observe(this) { b: Boolean? ->
            if (b == SPStaticUtils.getBoolean("teenagers_state")) {
                if (SPStaticUtils.getBoolean("teenagers_state")) {
                    binding.tvTeenagersState.text = "已开启"
                } else {
                    binding.tvTeenagersState.text = "未开启"
                }
            }
        }

        viewModel.cancelAccountEvent.observe(this) {
            // Closes the loading dialog opened by submitCancelAccount. A null result means the
            // request failed; true opens the submitted screen and false opens the submit form.
            dismissLoading()
            if (it == null) {
                ToastUtils.showShort("网路异常,请稍后再试!")
                return@observe
            }
            if (it) {
                // 提交完成
                val i = Intent(this, CancelAccountSubmittedActivity::class.java)
                startActivity(i)
            } else {
                // 进入提交页面
                val i = Intent(this, CancelAccountSubmitActivity::class.java)
                startActivity(i)
            }
        }

        // 华为渠道隐藏个性化内容推荐
        if (ChannelManager.getChannel2() == "huawei" ||
            ChannelManager.getChannel2() == "haiou_huawei") {
            binding.personalizedContentRecommendation.visibility = View.GONE
        }
    }

    private fun initNormalSettings() {
        setupDebugSwitch()
        val oldValue = SPStaticUtils.getInt(
            "video_codec_sw_acceleration",
            0
        )
        // Maps the stored codec value to the inverse of the switch state: 0, 3 and any unknown
        // value other than 4 give true (switch off), while 1, 2 and 4 give false (switch on). For
        // example, a first run reads the default 0 and shows the switch off, and a stored 2 shows
        // it on.
        val isAlgorithm = when (oldValue) {
            0 -> {
                true
            }
            1, 2 -> {
                false
            }
            3 -> {
                true
            }
            else -> {
                oldValue != 4
            }
        }
        binding.switchVideoCodecSwAcceleration.isChecked = !isAlgorithm
        binding.switchVideoCodecSwAcceleration.setOnCheckedChangeListener { buttonView, isChecked -> onVideoCodecChanged(buttonView, isChecked) }
        // Reads the saved user straight from the database so the phone and verification labels are
        // filled before userInfoLiveData emits.
        val userInfo = AppDatabase.Companion.getInstance().getUserDao().loadUser()
        if (userInfo != null) {
            this.userInfo = userInfo
            binding.tvAccountPhone.text = userInfo.phone
            val name = userInfo.name
            val idCard = userInfo.idCardClient
            if (StringUtils.isEmpty(name) && StringUtils.isEmpty(idCard)) {
                // 说明未认证
                binding.systemSettingsAuthenticationTv.text = "未认证"
            } else {
                binding.systemSettingsAuthenticationTv.text = "已认证"
            }
        }
        // 设置青少年模式状态文字内容
        if (SPStaticUtils.getBoolean("teenagers_state")) {
            binding.tvTeenagersState.text = "已开启"
        } else {
            binding.tvTeenagersState.text = "未开启"
        }
        // 设置个性化内容推荐可见
        if (appViewModel.recommendEnabledLiveData.value == true) {
            binding.personalizedContentRecommendation.visibility = View.VISIBLE
        } else {
            binding.personalizedContentRecommendation.visibility = View.GONE
        }
    }

    inner class ProxyClick {
        /**
         * 处理实名认证的点击事件
         */
        fun onAuthenticationClick() {
            // With no user loaded both values are null, which counts as unverified and opens the
            // authentication flow.
            val name = userInfo?.name
            val idCard = userInfo?.idCardClient
            // 说明未认证
            if (StringUtils.isEmpty(name) && StringUtils.isEmpty(idCard)) {
                AuthenticationActivity.start(this@SystemSettingActivity, true)
            } else {
                val i = Intent(this@SystemSettingActivity, AuthenticationInfoActivity::class.java)
                i.putExtra("Name", name)
                i.putExtra("idCard", idCard)
                startActivity(i)
            }
        }

        fun openAboutApp() {
            val i = Intent(this@SystemSettingActivity, AboutAppActivity::class.java)
            startActivity(i)
        }

        fun openAccountManage() {
            val i = Intent(this@SystemSettingActivity, AccountManageActivity::class.java)
            i.putExtra(PHONE_KEY, userInfo?.phone)
            startActivity(i)
        }

        fun openTeenagers() {
            val i = Intent(
                this@SystemSettingActivity,
                AboutAppActivity::class.java
            )
            startActivity(Intent(this@SystemSettingActivity, TeenagersActivity::class.java))
        }

        fun openPersonalizedRecommendation() {
            val i = Intent(this@SystemSettingActivity,
                PersonalizedContentRecommendationActivity::class.java)
            startActivity(i)
        }

        fun openPrivacyProtection() {
            val i = Intent(this@SystemSettingActivity, PrivacyProtectionActivity::class.java)
            startActivity(i)
        }

        /**
         * 关闭
         */
        fun close() {
            finish()
        }


        fun logout() {
            // Logout is refused while the background queue float is showing.
            if (FloatViewUtils.isBackgroundFloatShowing()) {
                ToastUtils.showShort("当前正在排队中，无法退出登录")
                return
            }
            // 退出登录
            rxLifeScope.launch {
                // 清除标记
                SPStaticUtils.clear()
                CacheDoubleStaticUtils.clear()
                AppDatabase.getInstance().apply {
                    // 清空数据库
                    clearData()
                }
                ChannelSdkManager.getInstance().reset()
                App.instance.initPushAlias()
                SPStaticUtils.put("is_first_install_app", 2)
                // 清除产品列表数据
                App.productList.clear()
            }

            // Resets shared login state so that other observers of appViewModel see a logged-out
            // user.
            appViewModel.userInfoLiveData.value = null
            appViewModel.loginStateLiveData.value = false
            App.autoLogin = false
            App.notifyEnabled = false
            if (FloatViewUtils.isGangUpFloatShowing()) {
                FloatViewUtils.dismissGangUpFloat()
            }
            // NEW_TASK with CLEAR_TASK removes this screen and the rest of the back stack, leaving
            // a fresh MainActivity that receives source 3.
            this@SystemSettingActivity.startActivity(Intent(this@SystemSettingActivity,
                MainActivity::class.java).apply {
                putExtra("source", 3)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })

            appViewModel.finishLiveData.value = false
        }

        fun submitCancelAccount() {
            // The dialog stays up until cancelAccountEvent delivers a result.
            showLoading("请稍后...")
            viewModel.cancelAccount()
        }

        fun openAssistantManagement() {
            val intent = Intent(this@SystemSettingActivity, AssistantManagementActivity::class.java)
            intent.putExtra("entry_source", 4354)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }
}
