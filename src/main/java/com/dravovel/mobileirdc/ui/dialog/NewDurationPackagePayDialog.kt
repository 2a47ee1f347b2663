/*
 * Shows a full-width, centered purchase dialog whose buttons report to a PayListener. The dialog
 * cannot be closed by an outside touch or back press, so its close button and a successful payment
 * are the only ways out. A pay tap only reports onPayRequested; setProductInfo then opens
 * AndroidPayBottomDialog for the given product. When that payment succeeds, the dialog dismisses
 * and then reports onPayCompleted.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import callback.EmptyPopupCallback
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class NewDurationPackagePayDialog(
    context: Context,
    val listener: PayListener
) : CenterPopupView(context) {

    override fun initPopupContent() {
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.button_pay).setOnClickListener {
            listener.onPayRequested()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_duration_package_pay
    }

    /**
     * Returning the full screen width lets the popup span the whole screen instead of the default
     * maximum.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * The host context is cast to AppCompatActivity, so this throws ClassCastException for any
     * other context.
     */
    fun setProductInfo(payEntranceAppData: PayEntranceAppBean) {
        showPayBottomDialog(payEntranceAppData)
    }

    private fun showPayBottomDialog(bean: PayEntranceAppBean?) {
        AndroidPayBottomDialog.show(context as AppCompatActivity, object : AndroidPayBottomDialog.OnAndroidPayBottomDialogListener {
            override fun onPaySuccess() {
                // dismissWith runs onPayCompleted only after this dialog has dismissed.
                dismissWith(listener::onPayCompleted)
            }

            override fun onDialogDismiss(bean: PayEntranceAppBean?) {

            }
            override fun onCustomTitleClick() {
            }
        }, bean)
    }

    companion object {
        /**
         * The callback forwards every dismissal, including the one after payment success, to
         * listener.onDismiss. The result of show() is cast back because asCustom was given this
         * class.
         */
        fun show(context: Context, listener: PayListener): NewDurationPackagePayDialog {
            val popupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : EmptyPopupCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        listener.onDismiss()
                    }
                })
                .asCustom(NewDurationPackagePayDialog(context, listener))
                .show()
            return popupView as NewDurationPackagePayDialog
        }
    }

    interface PayListener {
        fun onPayRequested()
        fun onPayCompleted()
        fun onDismiss()
    }
}
