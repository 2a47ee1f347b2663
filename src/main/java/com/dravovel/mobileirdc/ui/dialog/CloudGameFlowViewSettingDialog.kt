/*
 * Shows a centered popup that offers to open a floating view. It picks a cloud-game or cloud-PC
 * image depending on whether the database holds a current cloud game. The create factory shows the
 * dialog through XPopup with no shadow, no animation and no dismissal by outside touch, so only
 * the two buttons close it. The open button checks the overlay permission and either requests it
 * or dismisses and notifies the listener. The cancel button dismisses and notifies the listener.
 * Every dismissal also runs the onDismiss lambda passed to create.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

import callback.SimplePopupCallback

@SuppressLint("ViewConstructor")
class CloudGameFlowViewSettingDialog(
    context: Context,
    cloudGameFlowViewSettingDialogListener: FlowViewSettingListener
) : CenterPopupView(context) {

    /**
     * Held as a property so FloatPermissionCallback can reach it through the dialog instance.
     */
    private val listener = cloudGameFlowViewSettingDialogListener

    companion object {

        fun create(
            context: Context,
            cloudGameFlowViewSettingDialogListener: FlowViewSettingListener,
            onDismiss: () -> Unit
        ): CloudGameFlowViewSettingDialog {
            val dialog = CloudGameFlowViewSettingDialog(context, cloudGameFlowViewSettingDialogListener)
            // The cast relies on show returning the same custom view that was handed to asCustom.
            return XPopup.Builder(context).dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(FlowViewDismissCallback(onDismiss))
                .asCustom(dialog)
                .show() as CloudGameFlowViewSettingDialog
        }

        /**
         * Turns XPopup's dismiss event into the plain lambda. It fires on every dismissal,
         * including the ones just before onPermissionGranted and onCancel.
         */
        class FlowViewDismissCallback(
            val dismissCallback: () -> Unit
        ) : SimplePopupCallback() {

            override fun onDismiss(popupView: BasePopupView?) {
                dismissCallback.invoke()
            }

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_game_flow_view_setting
    }

    override fun onCreate() {
        super.onCreate()
        val iv_float_view_center = findViewById<ImageView>(R.id.iv_float_view_center)
        // The image depends only on whether a current cloud game record exists; a null record
        // selects the PC image.
        if (AppDatabase.instance.currentConnectConfigDao().getCurrentCloudGame() != null) {
            iv_float_view_center.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.img_cloud_game_flow_view
                )
            )
        } else {
            iv_float_view_center.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.img_cloud_pc_flow_view
                )
            )
        }
        findViewById<CardView>(R.id.btn_open_float_view).setOnClickListener {
            // If the permission is already granted, the dialog is dismissed and the listener is
            // notified directly.
            if (!PermissionUtils.checkPermission(context)) {
                // The dialog must be built with an Activity context for this cast to succeed.
                // Inside the click lambda, this refers to the dialog, so the callback can dismiss
                // it and notify the listener later.
                PermissionUtils.requestPermission(context as Activity, FloatPermissionCallback(this))
            } else {
                dismiss()
                listener.onPermissionGranted()
            }
        }

        findViewById<CardView>(R.id.btn_cancel_queue).setOnClickListener {
            // dismiss runs before onCancel.
            dismiss()
            listener.onCancel()
        }
    }

    /**
     * When permission is granted, it calls dismiss and then onPermissionGranted. When denied, it
     * only shows a toast; the dialog is left alone and the listener is not called.
     */
    class FloatPermissionCallback(
        private val floatViewDialog: CloudGameFlowViewSettingDialog
    ) : OnPermissionResult {

        override fun permissionResult(isOpen: Boolean) {
            if (isOpen) {
                floatViewDialog.dismiss()
                floatViewDialog.listener.onPermissionGranted()
            } else {
                ToastUtils.showShort("没有权限开启悬浮窗")
            }
        }

    }

    /**
     * Both callbacks are invoked after the dialog has been dismissed.
     */
    interface FlowViewSettingListener {

        fun onPermissionGranted()

        fun onCancel()

    }

}
