/*
 * Shows the cloud-game reconnect dialog, built once at construction, as an asynchronous link in
 * the dialog chain. After the dialog dismisses, its cancelResult decides whether the chain
 * continues and whether a reconnect runs.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.dialog.CloudGameReconnectDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import eventbus.EventBusManager

class CloudGameReconnectDialogAction(
    private val context: Context,
    private val appViewModel: AppViewModel,
    private val logViewModel: LogViewModel,
    private val cloudGameReconnectState: CloudGameReconnectState,
    private val mainActivityViewModel: MainActivityViewModel
) : BaseDialogAction() {

    private lateinit var cloudGameReconnectDialog: CloudGameReconnectDialog

    init {
        // Asynchronous, so start() never advances the chain; only the dismiss handler can.
        setSync(false)
        createDialog()
    }

    private fun createDialog() {
        val popupView = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The cast assumes the popup passed here is the reconnect dialog built below.
                override fun onDismiss(p0: BasePopupView?) {
                    val dialog: CloudGameReconnectDialog = p0 as CloudGameReconnectDialog
                    // Only result 2 advances the chain; result 1 posts the reconnect_enter_game
                    // flag, and any other value leaves the chain stopped here.
                    when (dialog.cancelResult) {
                        1 -> {
                            EventBusManager.postFlag("reconnect_enter_game")
                        }
                        2 -> { // 重新连接
                            // The next action starts before the reconnect request and its log are
                            // sent.
                            runNext()
                            mainActivityViewModel.reconnectCloudGame(cloudGameReconnectState)
                            logViewModel.sendCloudGameReconnectLog(-1,cloudGameReconnectState.gameId)
                        }
                    }
                }

            })
            .asCustom(CloudGameReconnectDialog(context))
        cloudGameReconnectDialog = popupView as CloudGameReconnectDialog
    }

    override fun show() {
        cloudGameReconnectDialog.show()
    }
}
