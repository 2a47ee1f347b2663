/*
 * Shows a centered popup with the queue position and estimated wait, read from a QueueInfoEvent
 * cached on disk under queue_info, plus two buttons that report to a QueueCancelDialogListener.
 * Each button calls its callback, then dismiss, and the onDismiss override then forwards the
 * close, so a tap gives two callbacks in that order. The companion only builds the popup; the
 * caller must call show on it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.databinding.DialogQueueCancelBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class QueueCancelDialog(context: Context, private val queueCancelDialogListener: QueueCancelDialogListener) :
    CenterPopupView(context) {
    /**
     * Filled only by getViewCached and emptied by clearViewCache.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate() {
        super.onCreate()
        val binding: DialogQueueCancelBinding? = DataBindingUtil.bind(contentView)
        // When nothing is stored under queue_info this is null and the block below is skipped,
        // leaving tvQueueInfo with its layout text. With precision 4, getFitTimeSpan keeps up to
        // four nonzero units, so 120000 ms reads 2分钟 and 30000 ms reads 30秒. Each setFontSize and
        // setForegroundColor styles the segment appended just before it, and appendLine puts the
        // wait on a second line.
        val queueInfoEvent: QueueInfoEvent? =
            CacheDiskStaticUtils.getParcelable("queue_info", ParcelableCreators.queueInfoEventCreator)
        // The two times passed to getFitTimeSpan differ by the wait in ms. Four people waiting gives
        // 120000 ms; nobody waiting gives 30000 ms.
        queueInfoEvent?.apply {
            //预计等待时间  排队人数 * 30 秒，无人排队时按 30 秒
            val waitTime = TimeUtils.getFitTimeSpan(
                (if (waitNum > 0) 30 * waitNum else 30) * 1000 + 1493887049000L,
                1493887049000L, 4
            )

            // The shown position is waitNum + 1. With 4 people waiting it reads 当前排在5位.
            SpanUtils.with(binding?.tvQueueInfo)
                .append("当前排在").setFontSize(18, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_3c)).appendSpace(5)
                .append((waitNum + 1).toString()).setFontSize(18, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_fa8f00
                    )
                ).appendSpace(5)
                .appendLine("位").setFontSize(18, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_3c))
                .append("排队预计等" + waitTime).setFontSize(13, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_64)).create()
        }
        // Only these two views get the click handler, and each branch calls dismiss after its
        // callback.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                binding?.btnNoCancelQueue,
                binding?.btnKeepQueue
            )
        ) { v ->
            when (v?.id) {
                // Global debouncing shares one window across views, so a quick tap on the other
                // button right after this one is dropped.
                R.id.btn_no_cancel_queue -> {
                    queueCancelDialogListener.onCancelQueue()
                    dismiss()
                }
                R.id.btn_keep_queue -> {
                    queueCancelDialogListener.onKeepQueue()
                    dismiss()

                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_queue_cancel

    /**
     * onDismiss is called only after super.onDismiss returns.
     */
    override fun onDismiss() {
        // Back press is not disabled by the builder, so onDismiss can also arrive with neither
        // button callback before it.
        super.onDismiss()
        queueCancelDialogListener.onDismiss()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // 先查缓存，未命中时查找 View 并缓存
    fun getViewCached(id: Int): View? {
        val viewCache = this.viewCache
        var view = viewCache[id]
        // A miss is not stored, so an absent id is searched again each call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object QueueCancelDialogCompanion {

        /**
         * Unlike PlayAdvertRewardDialog.show, this never calls show; the caller gets the popup
         * back unopened.
         */
        fun show(context: Context, queueCancelDialogListener: QueueCancelDialogListener): BasePopupView {
            // Unlike PlayAdvertRewardDialog.show, isDestroyOnDismiss and dismissOnBackPressed are
            // not set here.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .asCustom(QueueCancelDialog(context, queueCancelDialogListener))
        }
    }

    interface QueueCancelDialogListener {
        /**
         * Called from btn_no_cancel_queue; onKeepQueue comes from btn_keep_queue, and onDismiss on
         * every close.
         */
        fun onCancelQueue()
        fun onKeepQueue()
        fun onDismiss()
    }
}
