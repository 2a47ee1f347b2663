package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView

/** Offers to go back into a queue that was left earlier; connecting hands it to the listener. */
class QueueHistoryInfoDialog(context: Context) : CenterPopupView(context) {

    interface ConnectListener {
        fun connect()
    }

    private var connectListener: ConnectListener? = null

    fun setConnectListener(listener: ConnectListener) {
        connectListener = listener
    }

    override fun getImplLayoutId() = R.layout.dialog_queue_history_info

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.queue_history_connect).setOnClickListener {
            dismiss()
            connectListener?.connect()
        }
        findViewById<View>(R.id.queue_history_cancel).setOnClickListener { dismiss() }
    }
}
