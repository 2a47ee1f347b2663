/*
 * Shows a centered popup that offers to reconnect to the game. create() builds it with no
 * animation, destroy-on-dismiss and keep-screen-on, then shows it and returns the same instance.
 * onCreate first hides the background float through FloatViewUtils, then wires cancel to dismiss
 * only, and reconnect to dismiss and then notify the optional listener.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.cardview.widget.CardView

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 *  重新连接 游戏
 */
@SuppressLint("ViewConstructor")
class QueueReconnectDialog(
    context: Context,
    private val listener: ReconnectListener? = null
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Runs every time the popup is created, before the buttons are wired.
        FloatViewUtils.dismissBackgroundFloat()
        findViewById<CardView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<CardView>(R.id.reconnect)
            .setOnClickListener {
                dismiss()
                // With no listener, pressing reconnect only calls dismiss.
                listener?.onConfirm()
            }
    }

    /**
     * This is the only callback, and it fires only from the reconnect button, never from cancel.
     */
    interface ReconnectListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_queue_reconnect
    }

    companion object {
        fun create(
            context: Context,
            listener: ReconnectListener? = null
        ): QueueReconnectDialog {
            // With isDestroyOnDismiss set, a dismissed instance is torn down, so callers need a
            // new create() call for each display.
            val dialog = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .keepScreenOn(true)
                .asCustom(
                    QueueReconnectDialog(context, listener)
                ) as QueueReconnectDialog
            // show is called on the cast instance, and that same instance is returned to the
            // caller.
            dialog.show()
            return dialog
        }
    }
}
