package com.dravovel.mobileirdc.ui.activity.wallet.conponent

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.os.SystemClock

@SuppressLint("HandlerLeak")
abstract class CountDownTimer2(
    millisInFuture: Long,
    private val countDownInterval: Long
) {
    /**
     * Total duration of the countdown in millis.
     */
    private val millisInFuture: Long
    private var stopTimeInFuture: Long = 0

    init {
        this.millisInFuture = millisInFuture
    }

    fun cancel() {
        mHandler.removeMessages(MSG_TICK)
    }

    @Synchronized
    fun start(): CountDownTimer2 {
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MSG_TICK))
        return this
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer2) {
                val millisLeft: Long = stopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    onFinish()
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft)
                } else {
                    val lastTickStart: Long = SystemClock.elapsedRealtime()
                    onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    var delay: Long = lastTickStart + countDownInterval - SystemClock.elapsedRealtime()

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countDownInterval
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay)
                }
            }
        }
    }

    companion object {
        private const val MSG_TICK = 1
    }
}
