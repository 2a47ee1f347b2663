/*
 * Builds a draggable floating control panel inside a given root ViewGroup. The panel shows frame
 * rate, latency and signal state, and passes taps on its entries to a FloatViewListener. initViews
 * must run first: it inflates the layout, looks up every child, adds the panel to the root and
 * registers a layout listener that places the panel at the right edge on its first layout. Every
 * touchable child shares the same drag logic, which moves the whole panel inside the min/max
 * bounds. A press of 200 ms or less is treated as a tap and routed by view id; a longer one snaps
 * the panel to the nearer side in landscape. The bounds start at -1 and are filled lazily from the
 * root's position and size unless the caller sets them.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TouchUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.ToastUtils2
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Takes the context used for inflating, colors and toasts, and the parent the panel is added to.
 * The listener may be null, and release clears it, after which taps notify nobody.
 */
class MobileirdcFloatViewUtils(private val context: Context, private val rootView: ViewGroup, mobileirdcFloatViewUtilsListener: FloatViewListener? = null) {

    /**
     * Inflated with a null parent, so the root element's own layout params from XML are not
     * applied; initViews supplies WRAP_CONTENT params when it adds the view.
     */
    private val floatView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_float_view_mobileirdc, null)
    }

    /**
     * All child references below are assigned only in initViews; calling updateFps, updateTimeout
     * or any set...Visible method before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controlButton: ViewGroup
    private lateinit var rightArea: ViewGroup
    private lateinit var rttShowArea: ViewGroup
    private lateinit var layoutDelay: View
    private lateinit var signalStrength: ImageView
    private lateinit var tvFps: TextView
    private lateinit var tvFloatTimeout: TextView
    private lateinit var tvFloatTimeoutUtil: TextView
    private lateinit var imageViewFloatView: ImageView
    private lateinit var layoutSetting: View
    private lateinit var layoutKeyboard: View
    private lateinit var layoutArchive: View
    private lateinit var textViewFps: TextView
    private lateinit var viewLine2: View
    private lateinit var viewLine3: View
    private lateinit var viewLine4: View
    private lateinit var viewLine5: View
    private lateinit var viewLine1: View
    private lateinit var layoutRepair: View
    private lateinit var layoutHangUp: View
    private lateinit var viewLine6: View
    private var listener: FloatViewListener? = mobileirdcFloatViewUtilsListener

    /**
     * True while the right area is hidden and the icon shows the open image; toggleExpanded flips
     * it and collapse resets it to true.
     */
    private var expanded = true

    /**
     * -1f marks a bound not yet known; the compute functions replace it on first use, and a setter
     * can store any value, including -1f to force a recompute.
     */
    private var maxX: Float = -1f
    private var maxY: Float = -1f
    private var minX: Float = -1f
    private var minY: Float = -1f

    /**
     * Last latency band applied to the views; the start value 0 matches no band, so the first
     * updateTimeout always paints colors and icon.
     */
    private var timeoutLevel = 0

    /**
     * Set to true by the global layout listener on every layout pass and read by updateTimeout.
     */
    private var timeoutWarned = false

    private var lastWarningTime = 0L

    private fun setIconState(isPlaying: Boolean) {
        if (isPlaying) {
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
        } else {
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_stop_bg)
        }
    }

    /**
     * Caches rootView.y + height on the first call. If the root has not been laid out yet, its
     * height is 0 and the cached value is just its y. Later root resizes are not seen until
     * setMaxY or setBounds replaces the value.
     */
    private fun computeMaxY(): Float {
        if (maxY == -1f) {
            maxY = (rootView.y + rootView.height)
        }
        return maxY
    }

    private fun computeMaxX(): Float {
        if (maxX == -1f) {
            maxX = (rootView.x + rootView.width)
        }
        return maxX
    }

    /**
     * The lower bounds default to 0, the parent's left and top edges in the panel's own coordinate
     * space.
     */
    private fun computeMinX(): Float {
        if (minX == -1f) {
            minX = 0f
        }
        return minX
    }

    private fun computeMinY(): Float {
        if (minY == -1f) {
            minY = 0f
        }
        return minY
    }

    /**
     * Runs after a menu entry is tapped. It hides the right area and returns to the expanded =
     * true state with the open icon, the same state the second branch of toggleExpanded produces.
     */
    private fun collapse() {
        expanded = true
        imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
        rightArea.visibility = View.GONE
    }

    private fun isWifiNetwork(): Boolean {
        return NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI
    }

    /**
     * Meant to run once before the other update methods. A second call would add the same
     * floatView to rootView again, which ViewGroup rejects because the view already has a parent.
     */
    fun initViews() {
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        controlButton = floatView.findViewById<ViewGroup>(R.id.control_button)
        rightArea = floatView.findViewById(R.id.right_area)
        rttShowArea = floatView.findViewById(R.id.rtt_show_area)
        layoutDelay = floatView.findViewById(R.id.layout_delay)
        signalStrength = floatView.findViewById(R.id.signal_strength)
        tvFps = floatView.findViewById(R.id.tv_fps)
        tvFloatTimeout = floatView.findViewById(R.id.tv_float_timeout)

        tvFloatTimeoutUtil = floatView.findViewById(R.id.tv_float_timeout_util)
        imageViewFloatView = floatView.findViewById(R.id.control_button_icon)
        layoutSetting = floatView.findViewById(R.id.layout_setting)
        layoutKeyboard = floatView.findViewById(R.id.layout_float_view_keyboard)
        layoutArchive = floatView.findViewById(R.id.layout_archive)
        textViewFps = floatView.findViewById(R.id.text_view_fps)
        layoutRepair = floatView.findViewById(R.id.layout_repair)
        layoutHangUp = floatView.findViewById(R.id.layout_hang_up)
        viewLine1 = floatView.findViewById(R.id.view_line_1)
        viewLine2 = floatView.findViewById(R.id.view_line_2)
        viewLine3 = floatView.findViewById(R.id.view_line_3)
        viewLine4 = floatView.findViewById(R.id.view_line_4)
        viewLine5 = floatView.findViewById(R.id.view_line_5)
        viewLine6 = floatView.findViewById(R.id.view_line_6)
        // Optional entries start hidden along with their separator lines; the host turns each one
        // on through its set...Visible method.
        setSettingVisible(false)
        setKeyboardVisible(false)
        setLayoutArchiveVisible(false)
        setRepairVisible(false)
        setHangUpVisible(false)

        // The layout listener is registered right after adding, so the first layout pass of the
        // attached panel triggers the initial placement.
        rootView.addView(floatView, lp)
        floatView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)


        layoutArchive.visibility = View.GONE

        // Each touchable piece gets its own drag handler. All of them move floatView as a whole,
        // and dispatchClick tells taps apart by the id of the piece pressed.
        bindDrag(controlButton)
        bindDrag(rttShowArea)
        bindDrag(rightArea)

        bindDrag(floatView.findViewById(R.id.layout_back))
        bindDrag(layoutSetting)
        bindDrag(layoutKeyboard)


        bindDrag(layoutArchive)
        bindDrag(layoutRepair)
        bindDrag(layoutHangUp)


        // Paints the initial text; a latency of 0 lands in band 1, so the panel starts with the
        // band-1 color and signal icon.
        updateFps(0, 0)
        updateTimeout(0)
    }

    /**
     * Unregisters the layout listener and drops the listener so later taps call nothing; the panel
     * view itself stays attached to rootView.
     */
    fun release() {
        floatView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        this.listener = null
        ToastUtils2.dismissToast()
    }

    fun updateFps(resolution: Int, frame: Long) {
        // If formatFileSize returns null, the second line falls back to "0"; for example,
        // resolution 60 shows "60FPS" above the formatted frame size.
        val frameText = AppUtils.formatFileSize(frame) ?: "0"
        textViewFps.text = "${resolution}FPS\n$frameText"
    }

    fun updateTimeout(timeout: Int) {
        tvFloatTimeout.text = "$timeout"

        // The bands are inclusive and cover every Int: negatives and anything above 100 fall to
        // band 4. For example, 45 gives band 2.
        val level = when (timeout) {
            in 0..30 -> 1  //非常好
            in 31..50 -> 2 //一般
            in 51..100 -> 3 //较差
            else -> 4 //网络差
        }
        // Views are restyled only when the band changes; repeated values in the same band only
        // update the number. The signal icon picks Wi-Fi or mobile art at that moment, so a
        // network switch within one band keeps the old art.
        if (timeoutLevel != level) {
            timeoutLevel = level

            when (level) {
                1 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_00D38E))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_00D38E
                        )
                    )
                    if (isWifiNetwork()) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_third)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_third)
                    }
                }

                2 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_F7DC00))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7DC00
                        )
                    )
                    if (isWifiNetwork()) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_second)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_second)
                    }
                }

                // Bands 2 and 3 use the same yellow color and second-level icon, so only the
                // number tells them apart.
                3 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_F7DC00))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7DC00
                        )
                    )
                    if (isWifiNetwork()) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_second)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_second)
                    }
                }

                4 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_FF2D2D))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FF2D2D
                        )
                    )
                    if (isWifiNetwork()) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_first)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_first)
                    }
                }

            }
        }

        val now = System.currentTimeMillis()
        if (now - lastWarningTime >= 180000L && timeoutWarned) {
            lastWarningTime = now
            isWifiNetwork()
        }
    }

    /**
     * Each optional entry is paired with one separator line that is shown or hidden together with
     * it.
     */
    fun setLayoutArchiveVisible(visible: Boolean) {
        layoutArchive.visibility = if (visible) View.VISIBLE else View.GONE
        viewLine4.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHangUpVisible(visible: Boolean) {
        layoutHangUp.visibility = if (visible) View.VISIBLE else View.GONE
        viewLine6.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setKeyboardVisible(visible: Boolean) {
        layoutKeyboard.visibility = if (visible) View.VISIBLE else View.GONE
        viewLine3.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRepairVisible(visible: Boolean) {
        layoutRepair.visibility = if (visible) View.VISIBLE else View.GONE
        viewLine1.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSettingVisible(visible: Boolean) {
        layoutSetting.visibility = if (visible) View.VISIBLE else View.GONE
        viewLine2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * These setters store raw bounds without moving the panel; setBounds also re-snaps.
     */
    fun setMaxX(maxX: Float) {
        this.maxX = maxX
    }

    fun setMaxY(maxY: Float) {
        this.maxY = maxY
    }

    fun setMinY(minY: Float) {
        this.minY = minY
    }

    fun setMinX(minX: Float) {
        this.minX = minX
    }

    /**
     * The getters return the stored field as is, which stays -1f until a compute call or setter
     * has filled it.
     */
    fun getMaxY(): Float {
        return maxY
    }

    fun getMaxX(): Float {
        return maxX
    }

    fun getMinX(): Float {
        return minX
    }

    fun getMinY(): Float {
        return minY
    }

    //设置
    fun setBounds(minX: Float, minY: Float, maxX: Float, maxY: Float) {
        // Snapping uses the panel's current width and the new maxX, and like any snap it moves the
        // panel only in landscape.
        this.maxX = maxX
        this.maxY = maxY
        this.minX = minX
        this.minY = minY
        snapToEdge(floatView, floatView.width, this.maxX.toInt())
    }

    fun showTips(tips: String) {
        // Places the toast at the panel's top plus 13 mm converted to pixels, at the end edge with
        // a -18 horizontal offset. Any earlier toast is dismissed first so tips do not stack.
        val yPos = floatView.y + AutoSizeUtils.mm2px(context, 13f)
        ToastUtils2.dismissToast()
        ToastUtils2.showToast(
            context,
            tips,
            Gravity.END.or(Gravity.TOP),
            -18,
            yPos.toInt()
        )
    }

    /**
     * Each bound view gets its own listener object, so press time and size are kept per view. The
     * recorded size is that of the whole floatView, not the touched child, so clamping keeps the
     * full panel inside the bounds.
     */
    private fun bindDrag(view: View) {
        TouchUtils.setOnTouchListener(view, object : TouchUtils.OnTouchUtilsListener() {
            private var downTime = 0L
            private var downWidth = 0
            private var downHeight = 0

            override fun onDown(
                view: View,
                x: Int,
                y: Int,
                event: MotionEvent?
            ): Boolean {
                downWidth = floatView.width
                downHeight = floatView.height
                downTime = System.currentTimeMillis()
                return true
            }

            override fun onMove(
                view: View,
                direction: Int,
                x: Int,
                y: Int,
                dx: Int,
                dy: Int,
                totalX: Int,
                totalY: Int,
                event: MotionEvent?
            ): Boolean {
                // A move with no delta is consumed without touching the position.
                if (dx == 0 && dy == 0) return true

                // Clamps the new left edge to [minX, maxX - width]. Example: minX 0, maxX 1080,
                // width 120, x 950, dx 50 gives max(0, 1000) = 1000, then min(1000, 960) = 960. If
                // maxX - width is below minX, min wins and the panel sits at maxX - width.
                floatView.x = min(
                    max(computeMinX(), floatView.x + dx),
                    computeMaxX() - downWidth
                )

                floatView.y = min(
                    max(computeMinY(), floatView.y + dy),
                    computeMaxY() - downHeight
                )
                return true
            }

            override fun onStop(
                view: View,
                direction: Int,
                x: Int,
                y: Int,
                totalX: Int,
                totalY: Int,
                velocityX: Int,
                velocityY: Int,
                event: MotionEvent?
            ): Boolean {
                val upTime = System.currentTimeMillis()

                val diff = upTime - downTime
                // Tap versus drag is decided by duration only. A release within 200 ms of the
                // press counts as a tap even if the finger moved, and a slow press without
                // movement snaps instead of clicking.
                if (diff <= 200) {
                    dispatchClick(view)
                } else {
                    snapToEdge(floatView, downWidth, computeMaxX().toInt())
                }
                return true
            }
        })
    }

    /**
     * Ids not listed, such as right_area itself, do nothing. Back leaves the panel state
     * unchanged. Repair and hang-up collapse before notifying, while the other menu entries notify
     * first.
     */
    private fun dispatchClick(view: View) {
        when (view.id) {
            R.id.control_button -> toggleExpanded()
            R.id.rtt_show_area -> toggleExpanded()
            R.id.layout_setting -> {
                listener?.onSettingClick()
                collapse()
            }

            R.id.layout_float_view_keyboard -> {
                listener?.onKeyboardClick()
                collapse()
            }

            R.id.layout_back -> listener?.onBackClick()

            R.id.layout_archive -> {
                listener?.onArchiveClick()
                collapse()
            }

            R.id.layout_repair -> {
                collapse()
                listener?.onRepairClick(context)
            }

            R.id.layout_hang_up -> {
                collapse()
                listener?.onHangUpClick()
            }
        }
    }

    /**
     * The last seen width is kept in floatView.tag as an Int. The first pass places the panel
     * against the right bound at 15% of maxY; for example, maxX 1920, width 200 and maxY 1080 give
     * x 1720 and y 162. Later passes re-snap only when the width differs from the stored one, for
     * example when the right area appears or disappears.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        timeoutWarned = true

        val oldWidthTag = floatView.tag
        val width = floatView.width

        if (oldWidthTag == null) {
            floatView.x = computeMaxX() - width
            floatView.y = computeMaxY() * 0.15f
            floatView.tag = width
        } else if (oldWidthTag != width) {
            floatView.tag = width
            snapToEdge(floatView, width, computeMaxX().toInt())
        }
    }

    /**
     * Opening always leaves the right area visible and shows the stop icon, and closing hides it
     * again. Any toast on screen is dismissed either way.
     */
    private fun toggleExpanded() {
        ToastUtils2.dismissToast()
        if (expanded) {
            setRightAreaVisible(floatView.x <= 10f)
            rightArea.visibility = View.VISIBLE
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_stop_bg)
            expanded = false
        } else {
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
            expanded = true
            rightArea.visibility = View.GONE
        }
    }

    private fun setRightAreaVisible(isVisible: Boolean) {
        rightArea.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Snapping happens only when ScreenUtils.isLandscape() returns true; otherwise the view stays where
     * it was dropped. The target is maxX - width when the view's centre is right of maxX / 2, else
     * computeMinX(). Example: maxX 1080, width 120, x 600 gives centre 660 > 540, so the target is
     * 960.
     */
    private fun snapToEdge(view: View, width: Int, maxX: Int) {
        if (ScreenUtils.isLandscape()) {
            val centerX = view.x + width / 2
            // Typed Number because one branch is Int and the other Float; it is turned into a
            // Float for the animation.
            val snapToX: Number = if (centerX > maxX / 2f) {
                maxX - width
            } else {
                computeMinX()
            }
            // Animates translationX, not x, over 100 ms. When the animation ends, and only while
            // expanded is true, the right area is shown if the target is exactly 0 and hidden
            // otherwise.
            view.animate().setInterpolator(DecelerateInterpolator())
                .translationX(snapToX.toFloat())
                .setDuration(100)
                .withEndAction {
                    if (expanded) {
                        setRightAreaVisible(snapToX.toFloat() == 0f)
                    }
                }
                .start()
        }
    }

    /**
     * Callbacks raised by dispatchClick when a panel entry is tapped; onRepairClick receives the
     * panel's context.
     */
    interface FloatViewListener {
        fun onSettingClick()
        fun onKeyboardClick()
        fun onBackClick()
        fun onArchiveClick()
        fun onRepairClick(context: Context)
        fun onHangUpClick()
    }
}
