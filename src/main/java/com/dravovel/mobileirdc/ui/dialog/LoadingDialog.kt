/*
 * Shows a loading popup with a frame animation view, an optional title, and a close button that a
 * delayed task makes visible 5.5 seconds after showing. Showing schedules that background task,
 * and its success posts back to the main thread to reveal the button. Dismissing stops the
 * animation and cancels the task. Pressing the close button dismisses the popup and then calls the
 * OnCloseListener. create builds, shows and returns the dialog with back-press and outside-touch
 * dismissal turned off.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.dravovel.mobileirdc.app.utils.FrameAnimation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.util.concurrent.TimeUnit

class LoadingDialog : CenterPopupView {
    private var frameAnimator: FrameAnimation? = null
    private var title = ""
    /**
     * True by default, so each show schedules the timeout.
     */
    private var animateOnShow = true

    private var closeListener: OnCloseListener? = null


    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        title: String,
        loadingDialogListener: OnCloseListener
    ) : this(context) {
        this.title = title
        this.closeListener = loadingDialogListener
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(com.dravovel.mobileirdc.R.id.image_close).setOnClickListener {
            // The listener call is passed as the dismissWith callback instead of running before
            // dismissal starts.
            dismissWith {
                closeListener?.close()
            }
        }
        frameAnimator =
            FrameAnimation(findViewById(com.dravovel.mobileirdc.R.id.iv_loading), res, 80, true)
        frameAnimator?.setListener(EmptyAnimationListener())
        // An empty title leaves tv_title with the visibility the layout gives it.
        if (title.length > 0) {
            findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_title).text = title
            findViewById<TextView>(com.dravovel.mobileirdc.R.id.tv_title).visibility = View.VISIBLE
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        frameAnimator?.stop()
        // Cancelling here keeps a pending timeout from revealing the close button after dismissal.
        timeoutTask.cancel()
    }

    override fun onShow() {
        super.onShow()
        if (animateOnShow) {
            scheduleTimeout()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.dravovel.mobileirdc.R.layout.dialog_loading
    }

    private val timeoutTask = TimeoutTask()

    // Reveals the close button once loading has taken 5.5 seconds
    private fun scheduleTimeout() {
        ThreadUtils.executeBySingleWithDelay(timeoutTask, 5500, TimeUnit.MILLISECONDS)
    }

    private inner class TimeoutTask : ThreadUtils.Task<Int>() {

        /**
         * Nothing is computed; the task exists only to deliver onSuccess after the delay.
         */
        override fun doInBackground(): Int {
            return 0
        }

        override fun onSuccess(result: Int?) {
            // View changes must happen on the main thread, so the visibility change is posted
            // there.
            ThreadUtils.getMainHandler().post {
                findViewById<ImageView>(com.dravovel.mobileirdc.R.id.image_close).visibility =
                    View.VISIBLE
                this@TimeoutTask.cancel()
            }
        }

        override fun onCancel() {
        }

        override fun onFail(e: Throwable?) {
        }

    }

    private val res: IntArray
        get() {
            val ta: TypedArray =
                resources.obtainTypedArray(com.dravovel.mobileirdc.R.array.loading_frame)
            val len: Int = ta.length()
            val resArray = IntArray(len)
            for (i in 0 until len) {
                // An entry that is not a resource yields -1.
                resArray[i] = ta.getResourceId(i, -1)
            }
            // Recycled once the ids are copied, since each access of res obtains a fresh
            // TypedArray.
            ta.recycle()
            return resArray
        }

    interface OnCloseListener {
        fun close()
    }

    class EmptyAnimationListener : FrameAnimation.AnimationListener {
        override fun onStart() {
        }

        override fun onRepeat() {
        }

        override fun onAnimationEnd() {

        }
    }


    companion object {
        fun create(context: Context, message: String, loadingDialogListener: OnCloseListener): LoadingDialog {
            // With back press and outside touch disabled, the close button is the user's way to
            // dismiss the popup.
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    LoadingDialog(
                        context,
                        message,
                        loadingDialogListener
                    )
                ).show() as LoadingDialog
        }
    }
}
