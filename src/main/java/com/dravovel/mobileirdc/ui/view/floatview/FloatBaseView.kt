/*
 * Provides a FrameLayout that the user drags around the screen and that glides to the left or
 * right side when released. On press, touch handling records the view and finger positions. On
 * each move it shifts the view by the finger's offset, clamped to screen bounds. On release it
 * hands a target x to MoveAnimator, which steps the view there on the main looper over 400 ms.
 * Screen bounds are refreshed on each press because the usable width subtracts the view's own
 * width, which is zero at construction.
 */
package com.dravovel.mobileirdc.ui.view.floatview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * 支持移动的浮动控件基类
 */
open class FloatBaseView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * MIN_Y serves as a raw pixel floor for y while dragging and, passed through dpToPx, as the
     * margin kept above the bottom edge.
     */
    companion object {
        const val MIN_X = 0
        const val MIN_Y = 100
    }

    /**
     * startX/startY hold the view's position at press and dragStartRaw* the finger's screen
     * position at press, so a move adds the finger's offset to the view's starting position.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * lastRaw* and pressRaw* are compared on release to tell a tap from a drag.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var pressRawX = 0f
    private var pressRawY = 0f
    private var dragStartRawX = 0f
    private var dragStartRawY = 0f
    /**
     * screenWidth is the screen width less this view's width, the largest x that keeps the view
     * fully on screen.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var moveListener: OnFloatMoveListener? = null
    private var clickListener: OnFloatClickListener? = null
    protected var mMoveAnimator: MoveAnimator? = null
    /**
     * Maps view ids to children already found by findCachedViewById; emptied only by clearViews.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        init()
    }

    private fun init() {
        isClickable = true
        mMoveAnimator = MoveAnimator()
        updateScreenBounds()
    }

    /**
     * 更新屏幕边界信息
     */
    protected fun updateScreenBounds() {
        // width is 0 before layout, so the value set at construction is the full screen width; the
        // refresh on each press uses the measured width.
        screenWidth = getScreenWidth(context) - this.width
        screenHeight = getScreenHeight(context)
    }

    /**
     * dp转px
     */
    fun dpToPx(dp: Float): Int {
        // densityDpi / 160 is the dp scale factor and the 0.5 rounds to nearest; at 480 dpi, 70 dp
        // gives 70 * 3 + 0.5 = 210.5, truncated to 210.
        val density = mContext.resources.displayMetrics.densityDpi.toFloat()
        return (dp * (density / 160) + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth(context: Context): Int {
        // On any exception the stack trace is printed and -1 returned.
        return try {
            context.resources.displayMetrics.widthPixels
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context): Int {
        return try {
            context.resources.displayMetrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                recordTouchDown(event)
                // Refreshing here lets a view laid out or resized since construction clamp with
                // its current width.
                updateScreenBounds()
                // Stops a snap still in progress so it does not pull against the new drag.
                mMoveAnimator!!.cancel()
                // The move listener fires once per press, not on each move.
                notifyMoveListener()
                pressRawX = event.rawX
                pressRawY = event.rawY
                // Seeding lastRaw with the press point makes a press released without any move
                // count as a click.
                lastRawX = pressRawX
                lastRawY = pressRawY
            }

            MotionEvent.ACTION_MOVE -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                moveWithTouch(event)
            }

            MotionEvent.ACTION_UP -> {
                // Snapping runs on every release, taps included, and the click is reported after
                // the snap animation has been started.
                snapToEdge()
                if (isClick()) {
                    notifyClickListener()
                }
            }
        }
        // Returning false for ACTION_DOWN means Android delivers no later MOVE or UP to this view,
        // so dragging relies on a subclass override that returns true.
        return false
    }

    /**
     * 初始化拖动参数
     */
    private fun recordTouchDown(event: MotionEvent) {
        startX = x
        startY = y
        dragStartRawX = event.rawX
        dragStartRawY = event.rawY
    }

    /**
     * 移动控件到触摸位置
     */
    private fun moveWithTouch(event: MotionEvent) {
        // Example: a view at x=50 pressed at rawX 300 with the finger now at 420 gives newX 170;
        // values below 0 or above screenWidth are clamped.
        var newX = startX + event.rawX - dragStartRawX
        if (newX <= MIN_X) {
            newX = MIN_X.toFloat()
        }
        x = if (newX > screenWidth) screenWidth.toFloat() else newX
        var newY = startY + event.rawY - dragStartRawY
        if (newY <= MIN_Y) {
            newY = MIN_Y.toFloat()
        }
        // Keeps the view's bottom edge dpToPx(MIN_Y) pixels above the bottom of the screen.
        y = if (newY > screenHeight - this.height - dpToPx(MIN_Y.toFloat())) {
            (screenHeight - this.height - dpToPx(MIN_Y.toFloat())).toFloat()
        } else {
            newY
        }
    }

    /**
     * 吸附到最近边缘（左或右）
     */
    fun snapToEdge() {
        // dpToPx(MIN_X) is dpToPx(0), which rounds to 0, so the left target is x 0 and the right
        // target is screenWidth, with y unchanged.
        val targetX = if (isOnLeftEdge()) {
            dpToPx(MIN_X.toFloat()).toFloat()
        } else {
            screenWidth.toFloat() - dpToPx(MIN_X.toFloat()).toFloat()
        }
        mMoveAnimator!!.start(targetX, y)
    }

    /**
     * 吸附到最近边缘，并向内偏移指定距离（px）
     */
    fun snapToEdgeWithOffset(offset: Float) {
        // offset pulls the target inward from the side: it is added on the left and subtracted on
        // the right.
        val targetX = if (isOnLeftEdge()) {
            (dpToPx(MIN_X.toFloat()) + offset).toFloat()
        } else {
            screenWidth.toFloat() - dpToPx(MIN_X.toFloat()).toFloat() - offset
        }

        mMoveAnimator!!.start(targetX, y)
    }

    /**
     * 判断是否在屏幕左半边
     */
    protected fun isOnLeftEdge(): Boolean {
        // screenWidth already excludes the view's width, so this compares the view's left edge
        // with half the usable range.
        return x < screenWidth / 2
    }

    /**
     * 判断是否为点击事件
     */
    private fun isClick(): Boolean {
        // scaledTouchSlop is the platform's movement threshold in pixels; a release within it on
        // both axes counts as a click.
        val touchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
        return abs(pressRawX - lastRawX) <= touchSlop && abs(pressRawY - lastRawY) <= touchSlop
    }

    /**
     * 控件移动动画
     */
    protected inner class MoveAnimator : Runnable {
        /**
         * start stores the target position in these fields, not the position the animation began
         * from.
         */
        private var startingX = 0f
        private var startingY = 0f
        private var startingTime: Long = 0

        /**
         * 开始移动动画
         */
        fun start(x: Float, y: Float) {
            this.startingX = x
            this.startingY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        /**
         * 取消移动动画
         */
        fun cancel() {
            handler.removeCallbacks(this)
        }

        /**
         * Each frame moves the view by progress times its remaining distance to the target, so
         * steps shrink as it nears; at 200 ms a view 100 px away moves 50, and at 400 ms progress
         * reaches 1 and the step lands exactly on the target.
         */
        override fun run() {
            // A detached view ends the animation because run is not posted again.
            if (rootView == null || rootView.parent == null) {
                return
            }
            val progress = min(1.0f, (System.currentTimeMillis() - startingTime) / 400f)
            val deltaX = (startingX - x) * progress
            val deltaY = (startingY - y) * progress
            translateBy(deltaX, deltaY)
            // Reposting keeps the loop going until 400 ms have passed since start.
            if (progress < 1) {
                handler.post(this)
            }
        }

        /**
         * Bound to the main looper so each posted run executes on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
    }

    /**
     * 控件位移
     */
    private fun translateBy(x: Float, y: Float) {
        // Adjusts x and y, which include translation, rather than changing layout params.
        this.x += x
        this.y += y
    }

    /**
     * 清空view
     */
    open fun clearViews() {
        viewCache.clear()
    }

    /**
     * id查找view
     */
    open fun findCachedViewById(id: Int): View? {
        // A miss falls back to findViewById and caches only non-null results, so an absent id is
        // searched again on each call.
        var ret = viewCache[id]
        if (ret == null) {
            ret = findViewById(id)
            if (ret != null) {
                viewCache[id] = ret
            }
        }
        return ret
    }

    fun setFloatClickListener(listener: OnFloatClickListener?) {
        clickListener = listener
    }

    fun setFloatMoveListener(listener: OnFloatMoveListener?) {
        moveListener = listener
    }

    /**
     * 控件移动监听
     */
    private fun notifyMoveListener() {
        moveListener?.onFloatMove(this)
    }

    /**
     * 控件点击监听
     */
    protected fun notifyClickListener() {
        clickListener?.onFloatClick(this)
    }

    interface OnFloatMoveListener {
        fun onFloatMove(v: FloatBaseView?)
    }

    interface OnFloatClickListener {
        fun onFloatClick(v: FloatBaseView?)
    }
}
