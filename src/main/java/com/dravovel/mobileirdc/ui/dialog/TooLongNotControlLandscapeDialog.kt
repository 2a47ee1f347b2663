/*
 * Shows a centered popup that warns the session is about to end, counts down once per second in
 * its message text, and offers one confirm button. create builds and shows it through XPopup, and
 * the library then calls addInnerContent to build the views and onCreate to schedule the timer
 * task. The task runs on a Timer thread and posts every text update and the final dismiss to the
 * main executor. When the countdown runs out, the popup is dismissed before timeout is called. A
 * button press dismisses it before userClick is called.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.gravity_center
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.viewId

import java.util.Timer
import java.util.TimerTask

/**
 * Both callbacks run on the main thread after dismiss has been called; timeout runs only from the
 * countdown path and userClick only from the button.
 */
@SuppressLint("ViewConstructor")
class TooLongNotControlLandscapeDialog(context: Context, message: String, private val timeout:() -> Unit, private val userClick:() -> Unit) :
    CenterPopupView(context) {

    /**
     * 已计时的秒数
     */
    private var remainingSeconds = 0

    /**
     *  控件id - 标题
     */
    private val titleViewId = "tv_title"

    /**
     * 控件id - 消息
     */
    private val messageViewId = "tv_message"

    /**
     * 控件id - 按钮
     */
    private val buttonViewId = "button_sure"

    /**
     * 消息控件
     */
    private var messageView: TextView? = null

    /**
     * 定时任务句柄
     */
    private val timer: Timer by lazy {
        // There is one Timer per dialog, and a cancelled Timer cannot accept another task, so each
        // instance runs its countdown just once.
        Timer()
    }

    /**
     * 定时任务
     */
    private val timeTask by lazy {
        // A TimerTask can be scheduled only once, which fits the single schedule call in onCreate.
        object : TimerTask() {

            @SuppressLint("SetTextI18n")
            override fun run() {
                // Only the timer thread writes this count. With a 60-second limit, the first run
                // at zero delay gives 1 elapsed and 59 left, and the 60th run, about 59 seconds
                // after onCreate, gives 0 left.
                remainingSeconds++
                val leftSeconds = countdownSeconds - remainingSeconds
                // Cancelling from inside the running task makes this tick the last one, even
                // though the dismiss it posts has not run yet.
                if (leftSeconds <= 0) {
                    // 倒计时结束，停止计时
                    cancel()
                    timer.cancel()
                }
                // 界面操作回到主线程执行
                ContextCompat.getMainExecutor(context).execute {
                    // The lambda captures leftSeconds, so the main thread acts on the value from
                    // the tick that posted it rather than on a later count.
                    if (leftSeconds <= 0) {
                        // Same order as the button: dismiss runs first, then the callback.
                        this@TooLongNotControlLandscapeDialog.dismiss()
                        timeout.invoke()
                    } else {
                        // Assigned only on the main thread. Stays empty if dismiss was never given
                        // a layout, because messageView is null until then.
                        messageView?.text = "${message}，软件还有${leftSeconds}秒后自动下机"
                    }
                }
            }
        }
    }

    /**
     * 关闭 调用
     */
    override fun onDismiss() {
        // Cancelling here stops the ticks when the button closes the popup; if the task already
        // cancelled itself, calling cancel again has no further effect.
        super.onDismiss()
        timeTask.cancel()
        timer.cancel()
    }

    /**
     * 生命周期回调，显示后调用
     */
    override fun onCreate() {
        // 创建 任务，并每秒 执行一次.
        timer.schedule(timeTask,0,1000)
    }

    /**
     * 页面最大宽度 (窗口 45%)
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.45).toInt()

    /**
     * 创建 界面视图
     */
    override fun addInnerContent() {
        // The title, message and button are stacked top to bottom in one ConstraintLayout, and the
        // parent height is wrap_content, so the popup is as tall as the stack.
        val layout = ConstraintLayout(context)
        layout.layout_width = match_parent
        layout.layout_height = wrap_content
        layout.setBackgroundResource(R.drawable.shape_dialog_get_off_bg)

        //标题
        val titleTextView = AppCompatTextView(layout.context)
        titleTextView.id = viewId(titleViewId)
        // Zero width and height with both sides pinned to the parent let the ratio set the size.
        // The title spans the full width, and its height is width × 88 / 740, so 740 px wide gives
        // 88 px tall.
        titleTextView.layout_width = 0
        titleTextView.layout_height = 0
        titleTextView.top_toTopOf = parent_id
        titleTextView.start_toStartOf = parent_id
        titleTextView.end_toEndOf = parent_id
        titleTextView.setBackgroundResource(R.mipmap.img_dialog_mobileirdc_child_dialog_title_small_bg)
        titleTextView.dimension_radio = "740:88"
        titleTextView.gravity = gravity_center
        titleTextView.text = "下机提示"
        titleTextView.setTextColor(Color.parseColor("#FFFFFF"))
        titleTextView.textSize = 17.0f
        titleTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        layout.addView(titleTextView)

        // 信息
        val messageTextView = AppCompatTextView(layout.context)
        messageTextView.id =  viewId(messageViewId)
        // Zero width between the parent edges makes the message fill the width minus the 10 dp
        // start and end margins set below.
        messageTextView.layout_width = 0
        messageTextView.layout_height = wrap_content
        val tmpMessageTopLayoutParams = messageTextView.layoutParams
        // Each margin is applied only when the params are MarginLayoutParams; otherwise that
        // margin is skipped without error.
        if (tmpMessageTopLayoutParams is ViewGroup.MarginLayoutParams) {
            tmpMessageTopLayoutParams.topMargin = dpToPxInt(42)
        }
        // These constraints refer to sibling ids by their string, so each string must match the
        // one given to viewId when the id was set.
        messageTextView.top_toBottomOf = titleViewId
        messageTextView.start_toStartOf = parent_id
        messageTextView.end_toEndOf = parent_id
        val tmpStartLayoutParams = messageTextView.layoutParams
        if (tmpStartLayoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginStart(tmpStartLayoutParams, dpToPxInt(10))
        }
        val tmpEndLayoutParams = messageTextView.layoutParams
        if (tmpEndLayoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.setMarginEnd(tmpEndLayoutParams, dpToPxInt(10))
        }
        messageTextView.gravity = gravity_center
        messageTextView.textSize = 13.0f
        messageTextView.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        layout.addView(messageTextView)
        // This reference is kept so the timer task can rewrite the text; the message starts blank
        // and gets its first text from the first tick.
        messageView = messageTextView

        //按钮 - 确定
        val buttonSure = AppCompatTextView(layout.context)
        buttonSure.id = viewId(buttonViewId)
        buttonSure.layout_width = 170
        buttonSure.layout_height = 44
        // Pinning the top to the message and the bottom to the parent closes the vertical chain.
        // The height becomes title + 42 dp + message + 34 dp + button + 20 dp.
        buttonSure.bottom_toBottomOf = parent_id
        buttonSure.start_toStartOf = parent_id
        buttonSure.end_toEndOf = parent_id
        buttonSure.top_toBottomOf = messageViewId
        val tmpTopLayoutParams = buttonSure.layoutParams
        if (tmpTopLayoutParams is ViewGroup.MarginLayoutParams) {
            tmpTopLayoutParams.topMargin = dpToPxInt(34)
        }
        val tmpBottomLayoutParams = buttonSure.layoutParams
        if (tmpBottomLayoutParams is ViewGroup.MarginLayoutParams) {
            tmpBottomLayoutParams.bottomMargin = dpToPxInt(20)
        }
        buttonSure.gravity = gravity_center
        buttonSure.text = "确定"
        buttonSure.setTextColor(Color.parseColor("#353535"))
        buttonSure.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        val bgtt = GradientDrawable()
        bgtt.shape = shapeRectangle
        bgtt.cornerRadius = dpToPx(5)
        bgtt.setColor(Color.parseColor("#F9DD4A"))
        buttonSure.background = bgtt
        // Debouncing makes rapid taps run this block at most once per debounce window; dismiss is
        // called before userClick, in the same order as the timeout path.
        ClickUtils.applyGlobalDebouncing(buttonSure) {
            this@TooLongNotControlLandscapeDialog.dismiss()
            userClick.invoke()
        }
        layout.addView(buttonSure)

        // The view is set as contentView and then added to popupContainer, both from this one
        // method.
        contentView = layout
        popupContainer.addView(layout)
    }

    /**
     * countdownSeconds belongs to the companion, so every instance shares it. create turns off
     * closing on an outside touch and on back press, which leaves the button and the countdown as
     * the only ways to close the popup, and shows it with no animation.
     */
    companion object {

        /**
         * 下机前倒计时 (1分钟)
         */
        private var countdownSeconds = 60

        /**
         * 创建页面
         * @param message 自定义下机提示
         */
        fun create(context: Context, message: String, timeout:() -> Unit, userClick:() -> Unit): TooLongNotControlLandscapeDialog {
            // The cast holds only if show returns the same dialog instance passed to asCustom.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation )
                .isViewMode(true)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(TooLongNotControlLandscapeDialog(context, message,timeout,userClick))
                .show() as TooLongNotControlLandscapeDialog
        }

        /**
         * 创建页面
         */
        fun createWithDefaultMessage(context: Context,timeout:() -> Unit,userClick:() -> Unit): TooLongNotControlLandscapeDialog = create(context, "系统检测您长时间没有操作",timeout,userClick)
    }
}
