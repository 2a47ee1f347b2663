/*
 * Shows a feedback notification card at a position offset below the status bar that lets touches
 * pass through and does not take focus. show() configures XPopup to destroy the popup on dismiss
 * and returns the created instance, so callers can close it later. onCreate() styles the card and
 * sends every touch on the popup through one GestureDetector. A single tap dismisses the card and
 * calls clickItem when the tap lands on the card, and an upward fling dismisses it.
 * isPointInView() does the hit test against the card's on-screen bounds.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.rectangleShape
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 问题反馈消息通知
 */
@SuppressLint("ViewConstructor")
class ProblemFeedbackNotificationDialog(
    context: Context, private val clickItem: () -> Unit
) : PositionPopupView(context) {

    /**
     * This is the card's root view. onCreate() assigns it, and it is then used both for the
     * rounded background and for the tap hit test.
     */
    private lateinit var itemRootLayout: View

    /**
     * Created in onCreate() before the touch listener is set, so the !! in that listener never sees
     * null.
     */
    private var gestureDetector: GestureDetector? = null

    companion object {
        /**
         * 展示弹框
         */
        fun show(context: Context, clickItem: () -> Unit): ProblemFeedbackNotificationDialog {
            // The offset adds ImmersionBar.getStatusBarHeight(context) only for an Activity context, otherwise 0,
            // plus BarUtils.getStatusBarHeight().
            return XPopup.Builder(context).isDestroyOnDismiss(true).isClickThrough(true).isRequestFocus(false).autoOpenSoftInput(false)
                .isViewMode(true).offsetY(
                    (if (context is Activity) ImmersionBar.getStatusBarHeight(context) else 0) + BarUtils.getStatusBarHeight()

                ).asCustom(
                    ProblemFeedbackNotificationDialog(
                        context, clickItem
                    )
                ).show() as ProblemFeedbackNotificationDialog
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        itemRootLayout = findViewById(R.id.item_root_layout)
        // The card gets a white rectangle with 12dp corners, replacing any background the layout
        // set.
        itemRootLayout.background = GradientDrawable().apply {
            shape = rectangleShape()
            setColor(Color.parseColor("#FFFFFF"))
            cornerRadius = dpToPx(12).toFloat()
        }
        // Fonts are requested by family-name string. If the name is not found, Android uses the
        // default family with the given style.
        findViewById<TextView>(R.id.tv_title).typeface =
            Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        findViewById<TextView>(R.id.tv_message).typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(event: MotionEvent?): Boolean {
                // Returning false marks ACTION_DOWN as not handled in the result that the touch
                // listener passes on.
                return false
            }

            override fun onShowPress(event: MotionEvent?) {

            }

            // dismiss() runs on every single tap, wherever it lands. clickItem runs only when the
            // tap also falls inside itemRootLayout.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                dismiss()
                val x = event.x
                val y = event.y
                val temp = itemRootLayout
                // 判断点击的坐标是否在弹框内容布局上
                if (isPointInView(temp, x, y)) {
                    clickItem()
                }
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // Scroll moves are reported as consumed even though nothing is done with them.
                return true
            }

            override fun onLongPress(event: MotionEvent?) {

            }

            // Only a fling with negative velocityY, meaning upward, calls dismiss(). Downward
            // flings return false.
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // 上滑关闭弹窗
                return if (velocityY < 0) {
                    dismiss()
                    true
                } else {
                    false
                }
            }

        })

        setOnTouchListener { _, event ->
            val result = gestureDetector!!.onTouchEvent(event)
            result
        }
    }

    /**
     * 判断点是否在控件内部
     */
    private fun isPointInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) return false

        val locations = IntArray(2)
        // getLocationOnScreen fills index 0 with the left and index 1 with the top, in screen
        // pixels.
        view.getLocationOnScreen(locations)
        val left = locations[0]
        val top = locations[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        // All edges are inclusive. For example, with left 24 and measuredWidth 300, any x from 24
        // through 324 counts as inside.
        return y >= top && y <= bottom && x >= left && x <= right
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_problem_feedback_notification
    }

    override fun getPopupWidth(): Int {
        // The width is fixed at 331dp, converted to pixels by AutoSizeUtils.
        return AutoSizeUtils.dp2px(context, 331f)
    }
}
