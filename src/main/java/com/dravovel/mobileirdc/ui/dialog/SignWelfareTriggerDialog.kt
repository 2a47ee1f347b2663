/*
 * A transparent dialog that invites the user into the welfare sign-in flow. It logs that it was
 * shown when set up. Clicks go through the inner ClickListener, which the layout binding calls.
 * Close notifies the caller and dismisses. Sign either starts the login prompt when no token is
 * stored, or confirms and opens WelfareActivity. Both ViewModels come lazily from the
 * application-wide provider, so the dialog must be attached to an activity whose application is a
 * BaseApp.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.databinding.DialogSignWelfareTriggerBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.WelfareActivity
import com.dravovel.mobileirdc.ui.activity.WelfareViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * The caller's listener is told about exactly one outcome per click: onClose from the close
 * button, or onConfirm from the sign button when logged in.
 */
class SignWelfareTriggerDialog(private val onConfirmListener: OnConfirmListener) : BaseVmDialog<WelfareViewModel, DialogSignWelfareTriggerBinding>() {
    override fun getBackgroundResId(): Int = R.color.transparent


    override fun initConfig() {
        // Hands the binding a ClickListener so that taps on the layout's views reach onClick and
        // are dispatched by view id.
        mDatabind.onClick = ClickListener()
        logViewModel.logSignWelfareDialogShow()
    }


    /**
     * Returning false keeps the dialog open on outside taps, so it can only be left through the
     * close or sign buttons.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_welfare_trigger
    }

    /**
     * Resolved on first use, which is in the sign branch when no token exists; requireActivity
     * throws if the dialog is detached, and a non-BaseApp application raises the
     * NullPointerException below.
     */
    val shareViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * First touched in initConfig, so a non-BaseApp application fails as soon as the dialog is set
     * up.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }
    inner class ClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.dialog_close -> {
                    logViewModel.logSignWelfareDialogClick("关闭")
                    onConfirmListener.onClose()
                    dismiss()
                }
                R.id.sign -> {
                    logViewModel.logSignWelfareDialogClick("进入")
                    // An empty token means no logged-in user: flagState is raised and the login
                    // dialog is shown only if the host is a BaseActivity, otherwise that step is
                    // skipped.
                    if (Config.getToken().isEmpty()) {
                        shareViewModel.flagState.value = true
                        (requireActivity() as? BaseActivity<*, *>)?.showLoginDialog()
                        dismiss()
                    } else {
                        // 去签到
                        onConfirmListener.onConfirm()
                        WelfareActivity.start(requireContext())
                    }
                    // Runs after both branches, so the flag is stored as false whether or not the
                    // user was logged in.
                    SPStaticUtils.put("isShowWelfareDialog", false)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onClose()
    }
}
