/*
 * Shows a centered dialog telling the user their queue position is frozen, with an exit button and
 * a button that returns them to the queue. onCreate fills in and styles the title, message and
 * both buttons from the layout returned by getImplLayoutId. The companion show method builds the
 * popup through XPopup, reports every dismissal through onDismiss and returns the shown instance.
 * The caller supplies two callbacks: onDismiss runs on any close, while backToQueue runs only
 * after the return button.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.drawableShape
import me.jessyan.autosize.utils.AutoSizeUtils
import popup.PopupCallbackAdapter

/**
 * 已冻结排队名次弹框
 */
@SuppressLint("ViewConstructor")
class QueueFrozenQueueDialog(
    context: Context,
    private val backToQueue: () -> Unit
) : CenterPopupView(context) {

    /**
     * super.onCreate() runs first so the layout from getImplLayoutId is already inflated before
     * the findViewById lookups below.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.iv_dialog_title).apply {
            text = "已冻结排队名次"
            textSize = 18f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_3c)) // 字体颜色
        }

        findViewById<TextView>(R.id.tv_content).apply {
            text =  "点击“回到队列”可恢复排队名次！"
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_87)) // 字体颜色
        }

        findViewById<TextView>(R.id.btn_no_cancel_queue).apply {
            text = "退出"
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_35)) // 字体颜色

            background = GradientDrawable().apply {
                shape = drawableShape
                setColor(ContextCompat.getColor(context, R.color.color_f6))
                // The 20dp corner radius is converted to pixels for the current screen, so at a
                // density of 3.0 it becomes 60px.
                cornerRadius = AutoSizeUtils.dp2px(context, 20f).toFloat()
            }
            // Debouncing ignores repeated taps that come in quick succession, so one burst of taps
            // leads to a single dismiss().
            ClickUtils.applySingleDebouncing(this) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.btn_yes_i_make_sure).apply {
            text = "回到队列"
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_3c)) // 字体颜色
            background = GradientDrawable().apply {
                shape = drawableShape
                setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cornerRadius = AutoSizeUtils.dp2px(context, 20f).toFloat()
            }
            // The same debounce means a fast double tap cannot run backToQueue twice.
            ClickUtils.applySingleDebouncing(this) {
                dismiss()
                // Only this button calls backToQueue, and only after dismiss(); the "退出" button
                // calls dismiss() alone and never invokes it.
                backToQueue.invoke()
            }
        }


    }

    override fun getImplLayoutId(): Int {
        // This layout must hold the four view ids looked up in onCreate, because each lookup is
        // used without a null check.
        return R.layout.dialog_queue_frozen
    }

    companion object {
        fun show(
            context: Context,
            onDismiss: () -> Unit,
            backToQueue: () -> Unit
        ): QueueFrozenQueueDialog {
            // Outside touches and the back key are both disabled, so the user can close the dialog
            // only with its two buttons, unless a caller dismisses the returned view.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : PopupCallbackAdapter() {
                    // This runs for every dismissal, whichever button caused it, so onDismiss
                    // fires on both the exit path and the return path.
                    override fun onDismiss(popupView: BasePopupView?) {
                        onDismiss()
                    }
                })
                .asCustom(QueueFrozenQueueDialog(context, backToQueue))
                .show() as QueueFrozenQueueDialog
        }
    }
}
