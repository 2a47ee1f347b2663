/*
 * Shows a centered popup with a tips message and an error number, built by the companion's show
 * from a Bundle holding type, tips and errorCode. initPopupContent binds the layout, fills both
 * texts, wires the close and confirm buttons and sends the show report through LogViewModel.
 * Confirm calls onConfirm first, then for type 10 also sets App.vipActive and asks LogViewModel to
 * reconnect, then dismisses. The listener's onDismiss is reached only through DismissCallback,
 * which show registers as the popup callback.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsVerticalBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import me.jessyan.autosize.utils.AutoSizeUtils
import popupcallback.PopupCallbackAdapter

/**
 * 重连竖屏提示弹框
 */
@SuppressLint("ViewConstructor")
class ReconnectTipsVerticalDialog1(context: Context, val bundle: Bundle, val onConfirmListener: ConfirmListener) : CenterPopupView(context) {
    /**
     * Assigned in initPopupContent, so reading it before the content is initialized throws.
     */
    private lateinit var mDatabind: DialogReconnectTipsVerticalBinding
    private val logViewModel by viewModels<LogViewModel>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reconnect_tips_vertical
    }

    override fun initPopupContent() {
        mDatabind = DialogReconnectTipsVerticalBinding.bind(contentView)
        // A missing key reads as 0 for the ints and as an empty tips string, so a Bundle without
        // errorCode shows "错误序号：0".
        val type = bundle.getInt("type")
        val tips = bundle.getString("tips") ?: ""
        val errorCode = bundle.getInt("errorCode")
        mDatabind.tipsText.text = tips
        mDatabind.errorCodeText.text = "错误序号：$errorCode"
        mDatabind.closeButton.setOnClickListener {
            dismiss()
        }
        mDatabind.confirmButton.setOnClickListener {
            onConfirmListener.onConfirm()
            // Only type 10 sets the VIP flag and triggers a reconnect, while onConfirm runs for
            // every type.
            if (type == 10) {
                App.vipActive = true
                logViewModel.reconnectGameOrComputer()
            }
            dismiss()
        }
        // The show report is sent each time initPopupContent runs, not on each click.
        logViewModel.reportTipsDialogShow()
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 282 dp converted to pixels by AutoSizeUtils.
        return AutoSizeUtils.dp2px(context, 282f)
    }

    interface ConfirmListener {
        fun onDismiss()
        fun onConfirm()
    }

    /**
     * Turns XPopup's dismiss callback into ConfirmListener.onDismiss and ignores the popupView
     * argument.
     */
    private class DismissCallback(private val listener: ConfirmListener) : PopupCallbackAdapter() {
        override fun onDismiss(popupView: BasePopupView?) {
            listener.onDismiss()
        }
    }

    companion object {

        /**
         * Arguments travel in a Bundle under the keys read in initPopupContent. The shown popup is cast
         * back to this type.
         */
        fun show(context: Context, type: Int, tips: String, errorCode: Int, onConfirmListener: ConfirmListener): ReconnectTipsVerticalDialog1 {
            val arg = Bundle()
            arg.putInt("type", type)
            arg.putString("tips", tips)
            arg.putInt("errorCode", errorCode)
            // Outside touches and the back key are disabled, so the two buttons are the only
            // user-facing way to close the popup.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(DismissCallback(onConfirmListener))
                .asCustom(ReconnectTipsVerticalDialog1(context, arg, onConfirmListener))
                .show() as ReconnectTipsVerticalDialog1
        }
    }
}
