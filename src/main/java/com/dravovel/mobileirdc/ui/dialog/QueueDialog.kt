/*
 * Shows a centered queue popup with the user's place in line or the connection stage, plus pay,
 * recharge, cancel, float and fast-queue card actions. Static show sets the listener, event config
 * and cancel flag before the popup is displayed, so onCreate reads them when it wires the buttons
 * and observers. onCreate registers LiveData observers through observeWhileShown, which records a
 * removal for each one. The XPopup dismiss callback runs those removals through the inner
 * listener. The host changes the stage with setQueueEventConfig and closes the popup at the end of
 * an advert with onAdvertFinish.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import callback.PopupCallback
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.view.UseFastQueueItemCardDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import eventbus.EventBusManager

class QueueDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bridges the XPopup dismiss callback to the dialog's inner listener. Every way of closing the
     * popup therefore removes the observers and reaches the host's onDismiss.
     */
    class DialogDismissAdapter(
        private val listener: QueueDialogClickListener?
    ) : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            listener?.onDialogDismiss()
        }
    }

    private class LifecycleOwnerProvider(
        private val context: Context
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return context.getLifecycleOwner()
        }
    }

    // Closes the dialog, notifies the listener and broadcasts that the queue timer closed it
    private class CloseTimerAction(
        private val dialog: QueueDialog
    ) : Function0<Unit> {
        override fun `invoke`() {
            dialog.dismiss()
            dialog.listener?.onCloseTimer()
            EventBusManager.postMessage("close_timer_queue_dialog", 0)
        }
    }

    /**
     * Sends the cloud-pay button through handlePayClick, so the button and outside callers take
     * the same path to onCloudPayClick.
     */
    private class ButtonAction(
        private val dialog: QueueDialog
    ) : Function0<Unit> {
        override fun `invoke`() {
            dialog.handlePayClick()
        }
    }

    /**
     * Applies the first card of the list the card picker was opened with. cards.first() throws on
     * an empty list, but the onCreate observer only builds this action after checking that the
     * list is not empty.
     */
    private class SelectFirstCardAction(
        private val dialog: QueueDialog,
        private val cards: List<UseCardData>
    ) : Function0<Unit> {
        override fun `invoke`() {
            dialog.viewModel.autoUseCard(cards.first())
        }
    }

    /** What the screen that shows the queue does with the user's choices. */
    interface OnQueueListener {
        fun onExitQueue()
        fun onProductClick(payEntranceAppBean: PayEntranceAppBean)
        fun onVipProductClick(payEntranceAppBean: PayEntranceAppBean)
        fun onDismiss()
        fun onShowFloatClick()
        fun onCancelClick()
        fun onCloudPayClick()
        fun onRechargeClick(bean: PayEntranceAppBean?)
    }

    /**
     * Set only by show and null until then; every call on it is null-safe.
     */
    private var queueListener: OnQueueListener? = null
    /**
     * Queue stage shown by updateStatus. UN_KNOW falls to the preparing text until show or
     * setQueueEventConfig sets another stage.
     */
    private var config = QueueEventConfig.UN_KNOW
    /**
     * Forces the cancel button visible in stages where updateStatus would otherwise hide it.
     */
    private var showCancel = false
    /**
     * Wait count from the last queue info event. updateStatus shows it plus one, so a waitNum of 0
     * reads as position 1.
     */
    private var queueNumber = 0
    /**
     * Holds one closure per observeWhileShown call. removeObservers runs and then clears them, so
     * a second dismiss finds nothing to remove.
     */
    private val observerRemovals = mutableListOf<() -> Unit>()

    /** The dialog's own events, handed on to the screen's listener. */
    private val listener: QueueDialogClickListener = object : QueueDialogClickListener {
        override fun onDialogDismiss() {
            removeObservers()
            queueListener?.onDismiss()
        }

        override fun onCloseTimer() {
            queueListener?.onShowFloatClick()
        }
    }

    /**
     * Lazy, so the cast runs on first use. The context must be a ViewModelStoreOwner or the cast
     * throws ClassCastException.
     */
    val viewModel: QueueViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(QueueViewModel::class.java) }

    override fun getImplLayoutId() = R.layout.dialog_queue

    override fun onCreate() {
        super.onCreate()
        // Float closes the popup and asks the host to show its floating view, the same host call
        // the timer close makes.
        findViewById<View>(R.id.queue_float).setOnClickListener {
            dismiss()
            queueListener?.onShowFloatClick()
        }
        findViewById<View>(R.id.queue_cloud_pay).setOnClickListener { ButtonAction(this).invoke() }
        findViewById<View>(R.id.queue_recharge).setOnClickListener { queueListener?.onRechargeClick(null) }
        // When the server list failed, cancel closes the popup and exits the queue. In any other
        // stage it only reports the cancel and leaves the popup open.
        findViewById<View>(R.id.queue_cancel).setOnClickListener {
            if (config == QueueEventConfig.GET_SERVER_LIST_FAILED) {
                dismiss()
                queueListener?.onExitQueue()
            } else {
                queueListener?.onCancelClick()
            }
        }
        // Without a lifecycle owner the method returns here. No observers are registered, nothing
        // is refreshed and updateStatus is not called, so the status text keeps its layout
        // default.
        val owner = LifecycleOwnerProvider(context).invoke() ?: return
        // A null result from getContentIfNotHandled leaves the count and the status text as they
        // were.
        observeWhileShown(owner, (context.applicationContext as App).getAppViewModel().getQueueInfoEventLiveData()) { event ->
            event.getContentIfNotHandled()?.let {
                queueNumber = it.waitNum
                updateStatus()
            }
        }
        // The card button is hidden for a null or empty list. Tapping it opens the card picker,
        // whose selection callback applies the first card of this list.
        observeWhileShown(owner, viewModel.getUseCardList()) { cards ->
            val useCard = findViewById<View>(R.id.queue_use_card)
            useCard.visibility = if (cards.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!cards.isNullOrEmpty()) useCard.setOnClickListener {
                UseFastQueueItemCardDialog.create(context, cards) { SelectFirstCardAction(this, cards).invoke() }
            }
        }
        // A fast-queue card in force moves the user up the dispatch center's line.
        observeWhileShown(owner, viewModel.getFastQueueAdvertisingState()) { if (it.code == 0) viewModel.postEventMessage("use_fast_queue_item_card") }
        // Turns the fast-queue event into a socket message carrying the saved token and the stored
        // user's id. Any other event message is ignored here.
        observeWhileShown(owner, viewModel.getEventMessage()) { event ->
            if (event == "use_fast_queue_item_card") MobileirdcWebSocketManage.getInstance().sendMessage(1,
                CloudMessageBuilder.buildUseFastQueuePropMessage(Config.getToken(), AppDatabase.getInstance().userInfoDao().getUserInfo().userId))
        }
        // Each product slot hides when its bean is null. Otherwise it shows the bean's payName and
        // passes the bean to the host on click.
        observeWhileShown(owner, viewModel.getFastQueueAdvertising()) { bean -> bindProduct(R.id.queue_fast_product, bean) { queueListener?.onProductClick(it) } }
        observeWhileShown(owner, viewModel.getVipPayEntrance()) { bean -> bindProduct(R.id.queue_vip_product, bean) { queueListener?.onVipProductClick(it) } }
        // The refreshes run after all observers are in place, so their results reach this popup.
        viewModel.refreshUserFastQueueItemCard()
        viewModel.refreshFastQueueAdvertisingSpaceState()
        viewModel.refreshVipQueueAdvertisingSpaceState()
        // Shows the status for the config set by show before any queue event arrives.
        updateStatus()
    }

    /**
     * Binds the observer to the host's lifecycle and remembers how to remove it, because the popup
     * can close while the host lives on.
     */
    private fun <T> observeWhileShown(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<T>) {
        data.observe(owner, observer)
        observerRemovals.add { data.removeObserver(observer) }
    }

    private fun removeObservers() {
        observerRemovals.forEach { it() }
        observerRemovals.clear()
    }

    /**
     * A null bean hides the view and leaves any earlier click listener on it; the hidden view
     * cannot be tapped.
     */
    private fun bindProduct(id: Int, bean: PayEntranceAppBean?, onClick: (PayEntranceAppBean) -> Unit) {
        val view = findViewById<TextView>(id)
        view.visibility = if (bean == null) View.GONE else View.VISIBLE
        if (bean != null) {
            view.text = bean.payName
            view.setOnClickListener { onClick(bean) }
        }
    }

    /** The queue advert ended: closes the dialog as its timer does. */
    fun onAdvertFinish() {
        CloseTimerAction(this).invoke()
    }

    fun handlePayClick() {
        queueListener?.onCloudPayClick()
    }

    /**
     * Stores the stage at any time but redraws the text only while the popup is shown. Otherwise
     * the updateStatus call in onCreate picks up the stored value.
     */
    fun setQueueEventConfig(config: QueueEventConfig) {
        this.config = config
        if (isShow()) updateStatus()
    }

    /**
     * Maps the stage to text. START_QUEUE shows the position, GET_SERVER_LIST_FAILED shows the
     * failure text, the two connecting stages show the connecting text, and anything else shows
     * the preparing text.
     */
    private fun updateStatus() {
        findViewById<TextView>(R.id.queue_status).text = when (config) {
            QueueEventConfig.START_QUEUE -> context.getString(R.string.queue_position, queueNumber + 1)
            QueueEventConfig.GET_SERVER_LIST_FAILED -> context.getString(R.string.queue_server_failed)
            QueueEventConfig.START_CONNECT_SERVER, QueueEventConfig.CONNECT_GAME -> context.getString(R.string.queue_connecting)
            else -> context.getString(R.string.queue_preparing)
        }
        // Cancel stays visible in the queue and failure stages even when showCancel is false. For
        // example, CONNECT_GAME with showCancel false hides it.
        findViewById<View>(R.id.queue_cancel).visibility =
            if (showCancel || config == QueueEventConfig.START_QUEUE || config == QueueEventConfig.GET_SERVER_LIST_FAILED) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Neither an outside touch nor back dismisses the popup. It closes only through dismiss
         * calls, such as those made by its buttons, onAdvertFinish or the host.
         */
        fun show(context: Context, config: QueueEventConfig, listener: OnQueueListener, isShowCancel: Boolean): QueueDialog {
            val dialog = QueueDialog(context)
            dialog.queueListener = listener
            dialog.config = config
            dialog.showCancel = isShowCancel
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(DialogDismissAdapter(dialog.listener))
                .asCustom(dialog)
                .show()
            return dialog
        }
    }
}
