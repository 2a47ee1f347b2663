/*
 * Asks the user to turn on push notifications. It logs an event when shown and another when the
 * confirm or top-close button is pressed, each tagged with the app-wide messagePushPermissionFrom
 * value and sent only when that value is set. Confirm records a timestamp and opens the system
 * notification settings for this app, falling back to the app details screen if that launch
 * throws, then dismisses. Close clears showMessagePushPermission instead. Touches outside do not
 * cancel the dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.databinding.DialogMessagePushPermissionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel
import com.umeng.socialize.utils.ContextUtil

class MessagePushPermissionDialog : BaseVmDialog<MyWalletViewModel, DialogMessagePushPermissionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_message_push_permission
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        // Routes binding clicks to ClickListener, which handles only the confirm and top-close
        // ids.
        mDatabind.setClick(ClickListener())


        App.instance.run {
            // The null check guards the !! reads below.
            if (appViewModel.messagePushPermissionFrom.value != null) {
                logViewModel.reportEvent(
                    "100",
                    appViewModel.messagePushPermissionFrom.value!!
                )
            }
        }
    }

    inner class ClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.message_push_permission_confirm -> {
                    if (App.instance.appViewModel.messagePushPermissionFrom.value != null) {
                        App.instance.run {
                            // Confirm and close report the same event and source and differ only
                            // in the trailing argument, 2 here and 1 for close.
                            logViewModel.reportEvent(
                                "200",
                                appViewModel.messagePushPermissionFrom.value!!,
                                2
                            )
                        }
                    }
                    // The settings screen is launched before dismissing, and only confirm does so.
                    jumpToNotificationSettings()
                    this@MessagePushPermissionDialog.dismiss()
                }

                R.id.message_push_permission_top_close -> {
                    // Only closing resets showMessagePushPermission; confirming leaves it
                    // unchanged.
                    App.instance.appViewModel.showMessagePushPermission.value = false
                    if (App.instance.appViewModel.messagePushPermissionFrom.value != null) {
                        App.instance.run {
                            logViewModel.reportEvent(
                                "200",
                                appViewModel.messagePushPermissionFrom.value!!,
                                1
                            )
                        }
                    }
                    this@MessagePushPermissionDialog.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 跳转通知设置页面
     */
    private fun jumpToNotificationSettings() {
        // The app's uid from here is placed in the intent extras.
        val applicationInfo = requireContext().applicationInfo
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName())
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", ContextUtil.getPackageName())
            intent.putExtra("app_uid", applicationInfo.uid)
            // The timestamp is stored before the launch, so it stays set even when this launch
            // throws and the fallback runs.
            App.instance.appViewModel.notificationSettingsOpenTime.value = System.currentTimeMillis()
            // With no attached activity the safe call does nothing and throws nothing, so the
            // fallback is not tried. The result comes back to the host activity under request code
            // 1916.
            activity?.startActivityForResult(intent, 1916)
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback reuses the same intent, keeping the earlier extras, and points its data
            // at this package's details page.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", ContextUtil.getPackageName())
            intent.data = Uri.fromParts("package", ContextUtil.getPackageName(), null)
            try {
                activity?.startActivityForResult(intent, 1916)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

}
