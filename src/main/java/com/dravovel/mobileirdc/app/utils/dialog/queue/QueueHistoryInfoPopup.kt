/*
 * Presents a queue history entry as a queued, asynchronous dialog action and lets the user
 * reconnect from it. Construction builds the popup without showing it and registers a connect
 * listener that passes the captured QueueHistoryInfo to the main activity view model. show()
 * displays the popup, and beforeDismiss calls runNext so the following action proceeds. Outside
 * taps and back presses cannot close it.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.ui.dialog.QueueHistoryInfoDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class QueueHistoryInfoPopup(
    private val context: Context,
    private val queueHistoryInfo: QueueHistoryInfo,
    private val mainActivityViewModel: MainActivityViewModel
) : BaseDialogAction() {


    private lateinit var dialog: QueueHistoryInfoDialog

    init {
        setSync( false)
        showDialog()
    }

    private fun showDialog() {
        dialog = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView?) {
                    runNext()
                }
            })
            .asCustom(QueueHistoryInfoDialog(context)) as QueueHistoryInfoDialog
        // Registered right after the popup is built, on the same instance that show() later
        // displays.
        dialog.setConnectListener(object : QueueHistoryInfoDialog.ConnectListener {
            override fun connect() {
                // Connect stores a reconnect config for this queue entry; the outcome is posted to
                // the view model's reconnect result.
                mainActivityViewModel.reconnectByQueueHistoryInfo(queueHistoryInfo)
            }
        })
    }

    override fun show() {
        dialog.show()
    }

}
