package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import eventbus.EventBusManager

/**
 * Listener callbacks and the EventBus post are wired through the nested Function0 and
 * PopupCallback classes below.
 */
class QueueDialog(context: Context) : CenterPopupView(context) {

    class DialogDismissAdapter(
        private val listener: QueueDialogClickListener?
    ) : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            // A null listener turns dismissal into a no-op.
            listener?.onDialogDismiss()
        }
    }

    private class LifecycleOwnerProvider(
        private val context: Context
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return getLifecycleOwner(context)
        }
    }

    // Closes the dialog, notifies the listener and broadcasts that the queue timer closed it
    private class CloseTimerAction(
        private val dialog: QueueDialog
    ) : Function0<Unit> {
        override fun `invoke`() {
            dialog.OooOo0()
            dialog.listener?.onCloseTimer()
            // The broadcast goes out even when the listener is null, so EventBus subscribers
            // always see the timer close.
            EventBusManager.postMessage("close_timer_queue_dialog", 0)
        }
    }

    private class ButtonAction(
        private val dialog: QueueDialog
    ) : Function0<Unit> {
        override fun `invoke`() {
            dialog.handlePayClick()
        }
    }

    private class SelectFirstCardAction(
        private val dialog: QueueDialog,
        private val cards: List<UseCardData>
    ) : Function0<Unit> {
        override fun `invoke`() {
            // first() throws NoSuchElementException on an empty list, so cards must hold at least
            // one entry.
            dialog.viewModel.selectCard(cards.first())
        }
    }
}
