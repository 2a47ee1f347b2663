/*
 * Shows a centered popup that tells the user which queue they joined and how many people they
 * passed, then closes itself after three seconds. The companion create builds and shows it through
 * XPopup. onCreate then picks a background from the queue type and orientation, builds the styled
 * message, and schedules the auto-close runnable, which dismiss cancels. Layout, size and text all
 * branch on the same portrait check: portrait uses dp and a two-line message, and landscape uses
 * AutoSize mm units and one line.
 */
package com.dravovel.mobileirdc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class QueueReminderDialog(
    context: Context,
    private val numberCount: Int,
    private val currentQueueState: Int,
) : CenterPopupView(context) {

    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }
    /**
     * Posted from onCreate with a 3000 ms delay, so the popup closes itself through dismiss.
     */
    private val runnableLoadStart: Runnable = Runnable {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending runnable means a manual dismiss before the delay ends leaves no
        // second dismiss queued.
        handler.removeCallbacks(runnableLoadStart)
    }

    override fun onCreate() {
        super.onCreate()
        // The background depends on the queue state and orientation; a state other than TYPE_FAST
        // or TYPE_VIP sets no background, so the layout's own background stays.
        val rootLayout = findViewById<View>(R.id.item_root_layout);
        //1 秒进 2 会员进
        when (currentQueueState) {
            TYPE_FAST -> {
                if (ScreenUtils.isPortrait()) {
                    rootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_protrait)
                } else {
                    rootLayout.setBackgroundResource(R.mipmap.img_remind_fast_queue_landscape)
                }
            }

            TYPE_VIP -> {
                if (ScreenUtils.isPortrait()) {
                    rootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_protrait)
                } else {
                    rootLayout.setBackgroundResource(R.mipmap.img_remind_vip_queue_landscape)
                }
            }
        }

        // Unlike the background, the label falls back to the fast-queue wording, so a state of 3
        // shows the fast-queue text on the layout's default background.
        val queueType = when (currentQueueState) {
            TYPE_FAST -> "秒进队列"
            TYPE_VIP -> "会员队列"
            else -> "秒进队列"
        }
        if (ScreenUtils.isPortrait()) {
            // appendLine puts the queue name on its own line, and setFontSize(19, true) sizes each
            // segment in sp; only the count segment takes color_30c3ab and gets no bold typeface.
            SpanUtils.with(findViewById(R.id.textView))
                .appendLine("您通过${queueType}")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("已")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("超越$numberCount")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.color_30c3ab))
                .setFontSize(19, true)
                .append("人")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(19, true)
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .create()
        } else {
            // The message stays on one line, with pixel sizes converted from 30 AutoSize mm units
            // to match the mm-based popup size.
            SpanUtils.with(findViewById(R.id.textView))
                .append("您通过${queueType}")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(30.mm2px())
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("已")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(30.mm2px())
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .append("超越$numberCount")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.color_30c3ab))
                .setFontSize(30.mm2px())
                .append("人")
                .setForegroundColor(ContextCompat.getColor(this@QueueReminderDialog.context, R.color.white))
                .setFontSize(30.mm2px())
                .setTypeface(Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD))
                .create()
        }
        handler.postDelayed(runnableLoadStart, 3000)
    }

    /**
     * Layout, height and width use the same ScreenUtils.isPortrait() check as the backgrounds in
     * onCreate, so they must change together.
     */
    override fun getImplLayoutId(): Int {
        return if (ScreenUtils.isPortrait()) {
            R.layout.dialog_remind_portrait
        } else {
            R.layout.dialog_remind_landscape
        }
    }

    /**
     * Portrait sizes are in dp (288 high, 239 wide) and landscape sizes in AutoSize mm (240 high,
     * 600 wide), so the two orientations scale by different units.
     */
    override fun getPopupHeight(): Int {
        return if (ScreenUtils.isPortrait()) {
            AutoSizeUtils.dp2px(context, 288f)
        } else {
            240.mm2px()
        }
    }

    override fun getPopupWidth(): Int {
        return if (ScreenUtils.isPortrait()) {
            AutoSizeUtils.dp2px(context, 239f)
        } else {
            600.mm2px()
        }
    }

    /**
     * Converts AutoSize mm units to pixels with this dialog's context.
     */
    private fun Int.mm2px(): Int {
        return AutoSizeUtils.mm2px(context, this.toFloat())
    }

    companion object {
        /**
         * onCreate matches these values to choose the background and label.
         */
        const val TYPE_FAST = 1
        const val TYPE_VIP = 2
        /**
         * Requests focus without opening the soft keyboard, and returns the shown dialog;
         * currentQueueState defaults to 1, which is TYPE_FAST.
         */
        fun create(
            context: Context,
            numberCount: Int,
            currentQueueState: Int = 1,
        ): QueueReminderDialog {
            return XPopup.Builder(context)
                .isRequestFocus(true)
                .autoOpenSoftInput(false)
                .hasNavigationBar(false)
                .asCustom(QueueReminderDialog(context, numberCount, currentQueueState))
                .show() as QueueReminderDialog
        }
    }
}
