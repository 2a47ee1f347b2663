/*
 * A TimerTask that, on each run, counts up the dialog's remainingSeconds and either rewrites the
 * dialog's message with the seconds left or cancels the dialog's timer and runs its timeout
 * callback. View work and the callback are posted to the main thread.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dravovel.mobileirdc.R
import java.util.TimerTask

/**
 *
 * 倒计时任务
 *
 * @property dialog 倒计时显示的弹窗
 * @property message 要显示的信息，包含倒计时前面应该展示的信息
 */
class CountdownTask(private val dialog: TooLongNotControlLandscapeDialog, private val message: String, private val context: Context) : TimerTask() {
    /**
     * This runs on the Timer's own thread, so the text and the callback are posted to the main
     * handler. If countdownSeconds were 10, the third run would raise remainingSeconds to 3 and
     * show 7.
     */
    override fun run() {
        // 每一次倒计时都累加，用于判断倒计时是否已经完成。
        dialog.remainingSeconds++
        // 判断本次倒计时是否结束，如果没有结束，则显示倒计时信息，如果已经结束，则取消倒计时，并且执行超时回调
        if (dialog.remainingSeconds < TooLongNotControlLandscapeDialog.countdownSeconds) {
            ThreadUtils.getMainHandler().post {
                SpanUtils.with(dialog.messageTextView).appendLine(message)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                        .append((TooLongNotControlLandscapeDialog.countdownSeconds - dialog.remainingSeconds).toString())
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                        .append("秒后自动为您下机")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                        .create()
            }
        } else {
            // Cancelling the dialog's timer stops further scheduled runs, so the timeout branch is
            // not reached again by this timer.
            dialog.dialogTimer.cancel()
            ThreadUtils.getMainHandler().post {
                dialog.timeoutCallback()
            }
        }
    }
}
