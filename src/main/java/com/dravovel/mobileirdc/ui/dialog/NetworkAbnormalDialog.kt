/*
 * Shows a centered network-error popup with cancel and confirm buttons, each tied to a callback
 * passed to the constructor. show builds it with no animation and with outside taps and the back
 * key turned off, so the user must pick one of the two buttons. initPopupContent binds the layout,
 * sets fonts and colors, and wires each button to dismiss the popup through dismissWith, passing
 * its callback along.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogNetworkAbnormalBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * @Description 网络异常dialog
 */
class NetworkAbnormalDialog(
    context: Context,
    val cancel: () -> Unit,
    val confirm: () -> Unit
) : CenterPopupView(context) {

    /**
     * Set in initPopupContent, so the views are reachable only after that call.
     */
    private lateinit var dialogNetworkAbnormalBinding: DialogNetworkAbnormalBinding

    companion object {
        fun show(
            context: Context,
            cancel: () -> Unit,
            confirm: () -> Unit
        ): NetworkAbnormalDialog {
            // Returns the popup cast to this class, so callers can keep a handle to it.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasNavigationBar(false)
                .asCustom(NetworkAbnormalDialog(context, cancel, confirm))
                .show() as NetworkAbnormalDialog
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_network_abnormal

    override fun initPopupContent() {

        super.initPopupContent()
        // Wraps the contentView that already exists instead of inflating a new one.
        dialogNetworkAbnormalBinding = DialogNetworkAbnormalBinding.bind(contentView)
        // The title and both buttons use bold, while the body text uses normal weight.
        dialogNetworkAbnormalBinding.tvTitle.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        dialogNetworkAbnormalBinding.tvContent.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        dialogNetworkAbnormalBinding.tvCancel.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        dialogNetworkAbnormalBinding.tvCancel.setTextColor(resources.getColor(R.color.color_35))
        dialogNetworkAbnormalBinding.tvConfirm.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        dialogNetworkAbnormalBinding.tvConfirm.setTextColor(resources.getColor(R.color.color_35))
        dialogNetworkAbnormalBinding.tvCancel.setOnClickListener {
            // The callback goes to dismissWith instead of running before dismiss, so it is tied to
            // the dismissal finishing.
            dismissWith { invokeCancel() }
        }
        dialogNetworkAbnormalBinding.tvConfirm.setOnClickListener {
            dismissWith { invokeConfirm() }
        }
    }

    /**
     * Called only from the tvCancel click, inside dismissWith; invokeConfirm plays the same part
     * for tvConfirm.
     */
    private fun invokeCancel() {
        cancel.invoke()
    }

    private fun invokeConfirm() {
        confirm.invoke()
    }
}
