/*
 * Shows a top-anchored popup with a rounded white card that reacts to gestures: a single tap
 * anywhere dismisses it and also runs clickItem when the tap falls within the card's bounds, and
 * an upward fling dismisses it too. The companion create builds and shows the popup through
 * XPopup, pushing it down by the status bar height. onCreate styles the card and wires a
 * GestureDetector into the view's touch listener. Both itemRootLayout and gestureDetector are set
 * only in onCreate, so it must run before any touch arrives. A small map caches child views looked
 * up by id.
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
import com.timmy.customlayout.drawableShape

import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class LongQueueRemindDialog(
    context: Context,
    private val clickItem: () -> Unit
) : PositionPopupView(context) {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemRootLayout: View

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()

        itemRootLayout = findViewById(R.id.item_root_layout)
        val drawable = GradientDrawable()
        drawable.shape = drawableShape
        drawable.setColor(Color.parseColor("#FFFFFF"))
        drawable.cornerRadius = dpToPx(12).toFloat()
        itemRootLayout.background = drawable

        findViewById<TextView>(R.id.tv_title).typeface = Typeface.create(
            "PingFangSC-Semibold, sans-serif;",
            Typeface.BOLD
        )

        findViewById<TextView>(R.id.tv_message).typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;",
            Typeface.NORMAL
        )

        // onDown returns false, yet onSingleTapUp and onFling still fire in practice because the
        // touch listener below feeds every event to this detector.
        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The popup is dismissed before the bounds check, so taps outside the card close
                // it without calling clickItem.
                dismiss()

                val x = e.x
                val y = e.y
                // The callback runs only for taps within the card's bounds; the tap is consumed
                // either way.
                if (isTouchInside(itemRootLayout, x, y)) {
                    clickItem.invoke()
                }

                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent?) {
            }

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // an upward fling closes the popup
                if (velocityY < 0) {
                    dismiss()
                    return true
                }
                // Downward or zero-velocity flings are not consumed and leave the popup open.
                return false
            }
        })

        // Every touch on the popup goes through the detector; the !! relies on onCreate having
        // assigned gestureDetector just above.
        setOnTouchListener { _: View, event: MotionEvent ->
            gestureDetector!!.onTouchEvent(event)
        }

    }

    companion object {
        fun create(
            context: Context,
            clickItem: () -> Unit
        ): LongQueueRemindDialog {
            // A non-Activity context contributes 0 here, so the offset is then just the BarUtils
            // height; for example 0 + 72 gives offsetY 72.
            val statusBarHeight = if (context is Activity) {
                ImmersionBar.getStatusBarHeight(context)
            } else {
                0
            }
            val height = BarUtils.getStatusBarHeight()

            // The value passed to offsetY is height plus the status bar height computed above.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isClickThrough(true)
                .isRequestFocus(false)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .offsetY(height + statusBarHeight)
                .asCustom(LongQueueRemindDialog(context, clickItem)).show() as LongQueueRemindDialog
        }
    }

    /**
     * Stays null until onCreate builds the detector.
     */
    private var gestureDetector: GestureDetector? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_long_queue_remind
    }

    override fun getPopupWidth(): Int {
        return AutoSizeUtils.dp2px(context, 331f)
    }

    /**
     * Bounds come from the view's on-screen position plus its measured size, with edges inclusive;
     * a view at (10, 80) measuring 300×100 spans x 10–310 and y 80–180.
     */
    private fun isTouchInside(view: View?, x: Float, y: Float): Boolean {
        if (view == null) return false

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        return (y >= top && y <= bottom && x >= left && x <= right)
    }

    /**
     * Maps a view id to the child found for it; clearViewCache empties it.
     */
    val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the cache first and falls back to findViewById. Only non-null results are stored, so
     * an id with no matching view is searched again on every call and returns null.
     */
    fun getCachedView(layoutId: Int): View? {
        var view = viewCache[layoutId]
        if (view == null) {
            view = this.findViewById(layoutId)
            if (view != null) {
                viewCache[layoutId] = view
                return view
            }
        } else {
            return view
        }
        return null
    }
}
