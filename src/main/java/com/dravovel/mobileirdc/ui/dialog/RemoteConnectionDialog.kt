/*
 * Shows a centered popup announcing a ready remote connection that neither the back key nor an
 * outside touch can close. On content init it vibrates for 500 ms and drops the cached
 * "queue_info" entry. It then hides the background float when the app is in the foreground, or
 * otherwise shows the queue-complete status, and posts the machine-ready notification. Connect
 * dismisses and then runs listener.connect, while close only dismisses. When dismissal completes,
 * doAfterDismiss stops the vibration and cancels notification 101.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.VibrateUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.NotificationHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class RemoteConnectionDialog(context: Context, private val listener: ConnectListener) :
    CenterPopupView(context) {

    /**
     * After super, this calls VibrateUtils.cancel and cancels notification 101.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        VibrateUtils.cancel()
        NotificationHelper.cancelNotification(context, 101)
    }

    private fun requestFloatPermission() {
        // Only posts the machine-ready notification and requests nothing else.
        NotificationHelper.showMachineReadyNotification(context)
    }


    override fun initPopupContent() {
        findViewById<View>(R.id.btn_connect).setOnClickListener {
            // dismissWith runs the lambda after the dismissal finishes, so connect starts once the
            // popup is gone.
            dismissWith { listener.connect() }
        }
        findViewById<View>(R.id.btn_close_connect).setOnClickListener {
            dismiss()
        }
        VibrateUtils.vibrate(500L)
        // CacheDoubleStaticUtils removes the key from both its memory and disk caches.
        CacheDoubleStaticUtils.remove("queue_info")
        // When AppUtils.isAppForeground() is true the background float is hidden. Otherwise the queue-complete
        // status is shown.
        if (AppUtils.isAppForeground()) {
            FloatViewUtils.dismissBackgroundFloat()
        } else {
            FloatViewUtils.showQueueCompleteStatus()
        }
        // The notification is posted after the float state has been switched.
        requestFloatPermission()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remote_connection
    }

    interface ConnectListener {
        fun connect()
    }

    companion object {
        fun show(context: Context, remoteConnectionDialogListener: ConnectListener) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    RemoteConnectionDialog(
                        context,
                        remoteConnectionDialogListener
                    )
                ).show()
        }
    }
}
