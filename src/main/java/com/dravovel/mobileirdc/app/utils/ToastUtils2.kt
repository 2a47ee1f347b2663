/*
 * Shows custom-layout toasts one at a time and cuts them short with a timer. All three show
 * methods share currentToast, one Handler and one dismiss Runnable. Each one first removes any
 * pending dismiss, inflates its layout, puts the text into tips_info and schedules the cancel
 * before showing, so the timer from an earlier toast cannot cancel a newer one. dismissToast
 * cancels at once and also clears the reference.
 */
package com.dravovel.mobileirdc.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dravovel.mobileirdc.R

object ToastUtils2 {
    private var currentToast: Toast? = null
    /**
     * Handler() binds to the Looper of the thread that first initializes this object, so
     * dismissals run on that thread. That thread must have a Looper, normally the main one.
     */
    private val handler = Handler()
    /**
     * Unlike dismissToast, this Runnable only cancels the toast and leaves currentToast set.
     */
    private val dismissRunnable = Runnable { cancelCurrentToast() }

    private fun cancelCurrentToast() {
        currentToast?.cancel()
    }

    fun dismissToast(){
        if (currentToast!=null){
            currentToast?.cancel()
            currentToast = null
        }
    }

    @SuppressLint("InflateParams")
    fun showToast(context: Context?,content: String?, gravity: Int, xOffset: Int, yOffset: Int) {
        handler.removeCallbacks(dismissRunnable)
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_rtt_tips_pop, null)
        val textTips = inflate.findViewById<View>(R.id.tips_info) as TextView
        textTips.text = content
        // The toast is built on the application context, while the layout is inflated from the
        // given context, so the views take that context's theme.
        currentToast = Toast(context?.applicationContext).apply {
            setGravity(gravity, xOffset, yOffset)
            duration = Toast.LENGTH_LONG
            view = inflate
            // Cancels after 3000 ms, which is shorter than Toast.LENGTH_LONG, so the long duration
            // acts only as an upper bound.
            handler.postDelayed(dismissRunnable, 3000)
            show()
        }
    }

    @SuppressLint("InflateParams")
    fun showGameLoadingErrorToast(context: Context?,content: String?) {
        handler.removeCallbacks(dismissRunnable)
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_game_loading_error_tips_pop, null)
        val textTips = inflate.findViewById<View>(R.id.tips_info) as TextView
        textTips.text = content
        currentToast = Toast(context?.applicationContext).apply {
            setGravity(Gravity.CENTER_HORIZONTAL, 0, 70)
            duration = Toast.LENGTH_LONG
            view = inflate
            handler.postDelayed(dismissRunnable, 3000)
            show()
        }
    }

    //显示文件正在更新toast
    @SuppressLint("InflateParams")
    fun showFileUpdateToast(context: Context?, content: String?) {
        handler.removeCallbacks(dismissRunnable)
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_file_update_tips, null)
        val textTips = inflate.findViewById<View>(R.id.tips_info) as TextView
        textTips.text = content
        currentToast = Toast(context?.applicationContext).apply {
            setGravity(Gravity.CENTER, 0, 70)
            duration = Toast.LENGTH_LONG
            view = inflate
            // This toast is cut to 1000 ms, shorter than the other two.
            handler.postDelayed(dismissRunnable, 1000)
            show()
        }
    }
}
