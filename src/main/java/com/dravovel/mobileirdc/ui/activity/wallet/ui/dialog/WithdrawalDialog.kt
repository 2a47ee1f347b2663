/*
 * Implements a full-width bottom withdrawal dialog that walks the user through WeChat
 * authorization before enabling confirmation. Tapping the authorization view sends a SendAuth
 * request. Any value that appears later on the app-wide toastEvent is passed to
 * requestWeChatAccessToken together with the app ID and secret literals. When
 * weChatAccessTokenEvent delivers user info, the dialog switches from the loading view to the
 * content view, saves the openid and enables the confirm button. The balance LiveData fills the
 * amount texts and copies the value into settingsViewModel.balance. The immediate-withdrawal view
 * opens WithdrawalSecurityVerificationDialog on top of this one.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogWithdrawalBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.MoneyFormatter
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 提现弹窗
 */
class WithdrawalDialog : BaseVmDialog<MyWalletViewModel, DialogWithdrawalBinding>() {

    /**
     * The provider is resolved on first access, so the fragment must be attached to an activity by
     * then. It throws if the Application does not extend BaseApp. The instance comes from the
     * application's provider, so it is shared across screens.
     */
    val appViewModel: AppViewModel by lazy {
        val application = requireActivity().application
        if (application is BaseApp) {
            application.getAppViewModelProvider()[AppViewModel::class.java]
        } else {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }

    /**
     * The ViewModel is scoped to the host activity, so other fragments of that activity see the
     * same balance and openid.
     */
    val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun initConfig() {
        // The layout's data binding calls onClick on this listener.
        mDatabind.clickListener=WithdrawalClickListener()
        mDatabind.titleText.text = "提现金额"
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_withdrawal
    }

    inner class WithdrawalClickListener {
        @SensorsDataInstrumented
        fun onClick(v: View) {
            when (v.id) {
                R.id.click_to_obtain_wechat_authorization -> {
                    sendWechatAuth()
                }
                R.id.red_envelopes_security_verification_cancelled -> {
                    dismiss()
                }
                R.id.immediate_withdrawal -> {
                    WithdrawalSecurityVerificationDialog().show(
                        requireActivity().supportFragmentManager,
                        "withdrawalSecurityVerificationDialog"
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun createObserver() {
        // Each emission shows the loading state and starts a new token request, so repeated events
        // cause repeated requests.
        appViewModel.toastEvent.observe(viewLifecycleOwner, Observer {
            mViewModel.uiChange.showLoading.value = "数据加载中"
            mViewModel.requestWeChatAccessToken(
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET",
                it
            )
        })
        mViewModel
            .weChatAccessTokenEvent
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Swaps the loading placeholder for the content once the user info has
                    // arrived.
                    mDatabind.loadingView.visibility = View.GONE
                    mDatabind.contentView.visibility = View.VISIBLE
                    mDatabind.wechatUserinfo=it
                    // The !! throws NullPointerException if the response has no openid.
                    settingsViewModel.saveOpenid(it.openid!!)
                    // The confirm button only becomes usable after a successful token result.
                    mDatabind.confirmButton.isEnabled=true
                    mDatabind.confirmButton.setBackgroundResource(R.drawable.shape_speed_confirm_bg)
                    // Clears the loading state that was set when the token request started.
                    mViewModel.uiChange.dismissLoading.value=true
                })

        settingsViewModel.balanceLiveData.observe(viewLifecycleOwner, Observer {
            // The currency text uses MoneyFormatter. The plain text uses Double.toString, so a
            // balance of 10 shows as "10.0".
            val formattedAmount = MoneyFormatter.format(it.toDouble())
            mDatabind.amountText.text = "￥" + formattedAmount
            mDatabind.amountValueText.text = it.toDouble().toString()
            // The copy is kept in the shared view model so other code can read the latest balance.
            settingsViewModel.balance=it.toDouble()
        })
    }

    /**
     * 微信登录
     */
    private fun sendWechatAuth() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID")
        // Without the WeChat client installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            //请检查是否安装微信客户端
            ToastUtils.showShort("您还未安装微信客户端")
            return
        }
        val req: SendAuth.Req = SendAuth.Req()
        // The snsapi_userinfo scope asks WeChat for permission to read the user's profile. The
        // state string is returned with WeChat's response.
        req.scope = "snsapi_userinfo"
        req.state = "adas_wx_login"
        api.sendReq(req)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
