package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The floating control over a cloud phone game: a button that opens and closes its menu (settings,
 * get off, keyboard, archive) and shows the stream's fps, delay and speed. The host moves it by
 * touch and hands taps on to performClickAt; a drag ends against the nearer side of the game view.
 */
class MobileirdcFloatView(context: Context) : LinearLayout(context) {

    private val controlButton = label("菜单", "#FF3D7EFF")
    private val statsView = label("", "#CC000000")
    private val settingView = label("设置", "#FF555555")
    private val getOffView = label("下机", "#FFD84315")
    val mobileKeyboardView: View = label("键盘", "#FF555555")
    val mobileArchiveView: View = label("存档", "#FF555555")
    private val menuViews = listOf(settingView, getOffView, mobileKeyboardView, mobileArchiveView)

    private var listener: FloatViewItemClickListener? = null
    private var expanded = false
    private var fps = 0
    private var bytesPerSecond = 0L
    private var gameLeft = -1f
    private var gameRight = -1f

    var currentNetworkDelayMs: Int = 0
        set(value) {
            field = value
            showStats()
        }

    init {
        orientation = VERTICAL
        addView(controlButton)
        addView(statsView)
        for (view in menuViews) {
            addView(view)
        }
        setExpanded(false)
        showStats()
    }

    private fun label(text: String, background: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor(background))
        gravity = Gravity.CENTER
        setPadding(24, 12, 24, 12)
    }

    fun setMobileirdcFloatViewItemClickListener(listener: FloatViewItemClickListener) {
        this.listener = listener
    }

    fun updateNetworkStats(fps: Int, bytesDelta: Long) {
        this.fps = fps
        bytesPerSecond = bytesDelta
        showStats()
    }

    private fun showStats() {
        statsView.text = "${fps}fps ${currentNetworkDelayMs}ms ${bytesPerSecond / 1024}KB/s"
    }

    fun setGameViewBounds(left: Float, top: Float, right: Float, bottom: Float) {
        gameLeft = left
        gameRight = right
    }

    /** Keyboard and archive keep the visibility that their host gives them. */
    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        settingView.visibility = if (expanded) VISIBLE else GONE
        getOffView.visibility = if (expanded) VISIBLE else GONE
    }

    /** x and y are relative to this view. */
    fun performClickAt(x: Int, y: Int) {
        val hit = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            it.visibility == VISIBLE && x >= it.left && x < it.right && y >= it.top && y < it.bottom
        }
        when (hit) {
            settingView -> {
                setExpanded(false)
                listener?.onSettingClick()
            }
            getOffView -> {
                setExpanded(false)
                listener?.onFloatGetOffClick()
            }
            mobileKeyboardView, mobileArchiveView -> hit?.performClick()
            else -> setExpanded(!expanded)
        }
    }

    fun onDragMove() {
        if (expanded) setExpanded(false)
    }

    /** Ends the drag against the nearer side of the game view, or of the content without one. */
    fun onDragStop(view: View, viewWidth: Int, contentViewWidth: Int) {
        val left = if (gameLeft >= 0) gameLeft else 0f
        val right = if (gameRight > left) gameRight else contentViewWidth.toFloat()
        view.x = if (view.x + viewWidth / 2f < (left + right) / 2f) left else right - viewWidth
    }

    interface FloatViewItemClickListener {
        fun onSettingClick()

        fun onFloatGetOffClick()
    }
}
