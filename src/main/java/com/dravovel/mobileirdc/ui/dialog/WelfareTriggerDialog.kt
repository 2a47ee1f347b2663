/*
 * Shows a dialog with a caller-given title and description. It logs a show event when it is set up
 * and a click event for each of its two buttons. Taps outside do not close it. The confirm button
 * calls ConfirmListener before dismissing, while the close button only dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogWelfareTriggerBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.WelfareViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * 福利触发弹窗
 */
class WelfareTriggerDialog(
    private var title: String,
    private var description: String,
    private var confirmListener: ConfirmListener
) : BaseVmDialog<WelfareViewModel, DialogWelfareTriggerBinding>(){
    /**
     * Resolved on first use from the application-wide provider. It needs an attached Activity and
     * throws NullPointerException if the application is not a BaseApp.
     */
    val logViewModel: LogViewModel by lazy {
        if (requireActivity().application !is BaseApp) {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
        (requireActivity().application as BaseApp).getAppViewModelProvider()
            .get(LogViewModel::class.java)
    }

    fun interface ConfirmListener {
        fun onConfirm()
    }

    override fun initConfig() {
        // Hands ClickListener to the binding so the layout's buttons reach onClick.
        mDatabind.setClick(ClickListener())
        mDatabind.tvWelfareTriggerTitle.text = title
        mDatabind.tvWelfareTriggerDes.text = description
        logViewModel.logWelfareTriggerShow()
    }

    override fun getLayoutId(): Int = R.layout.dialog_welfare_trigger

    override fun getBackgroundResId(): Int = R.color.transparent

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.welfare_trigger_button -> {
                    logViewModel.logWelfareTriggerClick("进入")
                    // The click is logged before the listener runs; clicks on any other id are
                    // ignored.
                    confirmListener.onConfirm()
                    dismiss()
                }

                R.id.iv_close -> {
                    logViewModel.logWelfareTriggerClick("关闭")
                    dismiss()
                }
            }
        }
    }
}
