/*
 * Keeps one process-wide idle countdown that other code restarts on activity and that announces
 * progress and expiry by broadcast. init must run first, storing the Context that the timer
 * callbacks use with !! and the classes exempt from monitoring. For an exempt class, hookWindow
 * and resetForClass cancel the countdown. For any other class they call update, and hookWindow
 * first replaces the window's callback with a dynamic proxy driven by TouchEventProxyHandler
 * around the original. update restarts a CountDownTimer2 built with 5000 ms and 1000, and its
 * onFinish sends the "monitor timeout" broadcast.
 */
package com.dravovel.mobileirdc.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Window
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2
import java.lang.reflect.Proxy

class IdleMonitor {
    private var lastTouchTime = System.currentTimeMillis()
    private var context: Context? = null

    /**
     * Filled by init and compared with Class objects through contains, which relies on equals.
     */
    private val ignoredClasses = ArrayList<Any?>()
    private var timer: CountDownTimer2? = null

    companion object {
        @JvmStatic
        fun getInstance(): IdleMonitor {
            return SingletonHolder.manager
        }
    }

    /**
     * Holds the single instance, created on first access through getInstance.
     */
    object SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        val manager = IdleMonitor()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun startTimer() {
        // Keeps at most one timer running; update cancels before calling this, so each call
        // restarts the full 5000 ms.
        if (timer != null) {
            return
        }
        timer =
            object : CountDownTimer2(5000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished < 5) {
                        context!!.sendBroadcast(Intent().also {
                            it.action = "monitor_time_count"
                            it.putExtra("msg", "update >> $millisUntilFinished")

                        })
                    }
                }

                override fun onFinish() {
                    context!!.sendBroadcast(Intent("monitor timeout"))
                }
            }
        timer?.start()
    }

    /**
     * Each call appends the list again; duplicate entries do not change the contains checks.
     */
    fun init(context: Context, list: ArrayList<*>) {
        this.context = context
        if (list.isNotEmpty()) {
            ignoredClasses.addAll(list)
        }
    }

    /**
     * Listed classes stop the countdown and any other class restarts it, as in hookWindow.
     */
    fun resetForClass(clz: Class<Any>) {
        if (!ignoredClasses.contains(clz)) {
            update()
        } else {
            cancelTimer()
        }
    }

    /**
     * Calling this again on the same window wraps the current proxy in another one, since
     * window.callback is read anew each time.
     */
    fun hookWindow(clz: Class<Any>, window: Window) {
        if (ignoredClasses.contains(clz)) {
            cancelTimer()
        } else {
            // 代理 Window.Callback
            val originalCallback = window.callback
            val handler = TouchEventProxyHandler(originalCallback)
            val proxyCallback = Proxy.newProxyInstance(
                Window.Callback::class.java.classLoader,
                arrayOf(Window.Callback::class.java),
                handler
            ) as Window.Callback
            window.callback = proxyCallback
            update()
        }
    }

    /**
     * Records the time, restarts the countdown, and sends "monitor_time_count" with "on touch";
     * the send is skipped while context is null.
     */
    fun update() {
        lastTouchTime = System.currentTimeMillis()
        cancelTimer()
        startTimer()
        context?.sendBroadcast(Intent().also {
            it.action = "monitor_time_count"
            it.putExtra("msg", "on touch")
        })
    }
}
