package com.dravovel.mobileirdc.common.config

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.KeyView
import com.google.gson.Gson

/**
 * The remote desktop's custom keyboard over the video. Keys are placed and sized in percent of the
 * root layout; a press goes to the key listener, or to the command listener for a key that holds a
 * combination of key commands. Touches beside the keys go to the mouse listener. In edit mode keys
 * come from the key picker (addKey) and are dragged into place; leaving edit mode hands the layout
 * on as the keyboard's config (JSON of JVkeyBean).
 */
@SuppressLint("ClickableViewAccessibility")
class VirtualKeyboardManager(
    private val activity: Activity?,
    container: View,
    private val rootWidth: Int,
    private val rootHeight: Int,
) {
    interface KeyboardLayoutListener {
        fun onSelectKeyboard()
        fun onHide()
        fun onShow()
        fun onCursorUp()
        fun onClose()
        fun onSaveConfig(keyboardConfig: String)
    }

    interface KeyCommandListener {
        fun onCombination(vararg keyCommandCode: Int)
        fun onKey(code: Int)
        fun onRelease()
    }

    interface MouseListener {
        fun onTouch(motionEvent: MotionEvent)
        fun onRightButtonDown()
        fun onRightButtonUp()
        fun onLeftButtonUp()
        fun onLeftButtonDown()
        fun onMove(dx: Int, dy: Int)
        fun onScroll(direction: Int, motionEvent: MotionEvent?)
    }

    private val layout = container as ViewGroup
    private val keys = ArrayList<TextView>()
    private var editing = false
    private var layoutListener: KeyboardLayoutListener? = null
    private var keyListener: KeyViewListener? = null
    private var mouseListener: MouseListener? = null
    private var keyCommandListener: KeyCommandListener? = null

    init {
        layout.setOnTouchListener { _, event ->
            if (!editing) mouseListener?.onTouch(event)
            !editing
        }
    }

    fun setOnLayoutListener(listener: KeyboardLayoutListener) {
        layoutListener = listener
    }

    fun setOnKeyListener(listener: KeyViewListener) {
        keyListener = listener
    }

    fun setOnMouseListener(listener: MouseListener) {
        mouseListener = listener
    }

    fun setOnKeyCommandListener(listener: KeyCommandListener) {
        keyCommandListener = listener
    }

    fun showKeys(list: List<JVkeyBean>) {
        editing = false
        place(list)
    }

    /** Shows the keys to be moved, with the key picker to add more. */
    fun editKeys(list: List<JVkeyBean>) {
        editing = true
        place(list)
        layoutListener?.onShow()
    }

    /** Leaves edit mode: the picker hides and the layout is handed on to be saved. */
    fun exitEdit() {
        if (!editing) return
        editing = false
        layoutListener?.onHide()
        layoutListener?.onSaveConfig(Gson().toJson(keys.map { toBean(it) }))
    }

    /** A key from the picker, put in the middle; it can be dragged while editing. */
    fun addKey(key: CustomRoundView) {
        val size = (key.size * rootWidth / 100).coerceAtLeast(1)
        val params = FrameLayout.LayoutParams(size, size)
        params.leftMargin = (rootWidth - size) / 2
        params.topMargin = (rootHeight - size) / 2
        layout.addView(key, params)
        keys.add(key)
        bind(key)
    }

    private fun place(list: List<JVkeyBean>) {
        for (key in keys) layout.removeView(key)
        keys.clear()
        for (bean in list) {
            val key = KeyView(activity ?: layout.context)
            key.text = bean.keyboardDescription
            key.gravity = Gravity.CENTER
            key.setScanCode(bean.scanCode)
            key.setKeyType(bean.keyType)
            key.setKeyboardDescription(bean.packageContent ?: "")
            val params = FrameLayout.LayoutParams(percent(bean.width, rootWidth), percent(bean.height, rootWidth))
            params.leftMargin = percent(bean.leftMargin, rootWidth)
            params.topMargin = percent(bean.topMargin, rootHeight)
            layout.addView(key, params)
            keys.add(key)
            bind(key)
        }
    }

    private fun percent(value: Float, of: Int) = (value / 100.0 * of).toInt()

    private fun bind(key: TextView) {
        var lastX = 0f
        var lastY = 0f
        key.setOnTouchListener { view, event ->
            if (editing) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    params.leftMargin += (event.rawX - lastX).toInt()
                    params.topMargin += (event.rawY - lastY).toInt()
                    view.layoutParams = params
                }
                lastX = event.rawX
                lastY = event.rawY
            } else if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                press(key, true)
            } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                press(key, false)
            }
            true
        }
    }

    /** A key whose description lists key commands ("29,4") sends them together; others go to the key listener. */
    private fun press(key: TextView, down: Boolean) {
        val combination = (key as? KeyView)?.keyboardDescription?.split(",")?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        if (combination.isNotEmpty()) {
            if (down) keyCommandListener?.onCombination(*combination.toIntArray()) else keyCommandListener?.onRelease()
            return
        }
        if (key !is KeyView) return
        if (down) keyListener?.onKeyDown(key) else {
            keyListener?.onKeyUp(key)
            layoutListener?.onCursorUp()
        }
    }

    private fun toBean(key: TextView): JVkeyBean {
        val params = key.layoutParams as ViewGroup.MarginLayoutParams
        val bean = JVkeyBean()
        bean.keyboardDescription = key.text.toString()
        bean.scanCode = if (key is KeyView) key.scanCode else (key as CustomRoundView).scanCode
        if (key is KeyView) {
            bean.keyType = key.keyType
            bean.packageContent = key.keyboardDescription
        }
        bean.width = params.width * 100f / rootWidth
        bean.height = params.height * 100f / rootWidth
        bean.leftMargin = params.leftMargin * 100f / rootWidth
        bean.topMargin = params.topMargin * 100f / rootHeight
        return bean
    }
}
