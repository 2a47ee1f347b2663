/*
 * A horizontal strip of two labelled shoulder buttons for an on-screen gamepad, built as the LT/LB
 * pair or the RB/RT pair depending on a mode taken from an XML attribute or the second
 * constructor. Each button's touches arrive in onTouch, which sends a press to actionDown and a
 * release or cancel to actionUP. Those methods swap the button's pressed or normal image and
 * report the change to the listener as a primary or secondary action. The mode must be set before
 * init runs, because init reads it to pick the pair and the tilt.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R

class VirtualHandleSpecialKey : LinearLayout, View.OnTouchListener {

    /**
     * Read by init to build the strip and again on every touch to decide primary versus secondary;
     * both constructors assign it before calling init.
     */
    private var currentVirtualHandleSpecialKeyMode = VirtualHandleSpecialKeyMode.LEFT

    //<editor-fold desc="constructor">
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        orientation = HORIZONTAL

        val typedArray = context.resources.obtainAttributes(
            attributeSet,
            R.styleable.VirtualHandleSpecialKeyStyle
        )
        // A missing attribute or a value of 0 gives LEFT, and any other integer gives RIGHT.
        currentVirtualHandleSpecialKeyMode =
            if (typedArray.getInt(0, 0) == 0)
                VirtualHandleSpecialKeyMode.LEFT
            else
                VirtualHandleSpecialKeyMode.RIGHT
        // The typed array is returned to the pool once its single value has been read.
        typedArray.recycle()

        init(context)
    }

    /**
     * Used when building the strip in code, so no XML attributes are consulted.
     */
    constructor(context: Context, mode: VirtualHandleSpecialKeyMode) : super(context, null) {
        orientation = HORIZONTAL
        currentVirtualHandleSpecialKeyMode = mode
        init(context)
    }

    //</editor-fold desc="constructor">
    //<editor-fold desc="interface">
    /**
     * 虚拟手柄交互事件监听接口
     */
    interface VirtualHandleSpecialKeyListener {

        /**
         * 特殊按键事件
         *
         * @param viewId 按键控件id
         * @param action 事件类型 0-按下 1-松开
         */
        fun onPrimaryKeyAction(viewId: Int, action: Int)

        /**
         * 特殊按键事件
         *
         * @param viewId 按键控件id
         * @param action 事件类型 0-按下 1-松开
         */
        fun onSecondaryKeyAction(viewId: Int, action: Int)
    }

    //</editor-fold desc="interface">
    //<editor-fold desc="property">
    private var virtualHandleSpecialKeyListener: VirtualHandleSpecialKeyListener? = null

    /**
     * Until a listener is set, touches still swap images, but the safe calls drop the reports.
     */
    fun setVirtualHandleSpecialKeyListener(virtualHandleSpecialKeyListener: VirtualHandleSpecialKeyListener) {
        this.virtualHandleSpecialKeyListener = virtualHandleSpecialKeyListener
    }

    companion object {

        //按键事件类型 0-按下 1-松开
        const val ACTION_DOWN = 0
        const val ACTION_UP = 1

        //按键控件id
        private val leftBottomId = View.generateViewId()
        private val leftTopId = View.generateViewId()
        private val rightBottomId = View.generateViewId()
        private val rightTopId = View.generateViewId()

        /**
         * The getters let listener code compare the viewId it receives against a specific button.
         */
        fun getLeftBottomId(): Int {
            return leftBottomId
        }

        fun getLeftTopId(): Int {
            return leftTopId
        }

        fun getRightBottomId(): Int {
            return rightBottomId
        }

        fun getRightTopId(): Int {
            return rightTopId
        }
    }

    //</editor-fold desc="property">
    //<editor-fold desc="private">
    private fun init(context: Context) {
        // RIGHT builds RB then RT and tilts the strip -30 degrees; LEFT builds LT then LB and
        // tilts it 30 degrees.
        if (currentVirtualHandleSpecialKeyMode == VirtualHandleSpecialKeyMode.RIGHT) {
            addRightButton()
            rotation = -30f
        } else {
            addLeftButton()
            rotation = 30f
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addRightButton() {
        val textViewRB = TextView(context)
        // The first button of each pair uses the left image and the second uses the right image;
        // actionDown and actionUP depend on this pairing when restoring backgrounds.
        textViewRB.background =
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_left)
        setText(textViewRB, rightBottomId, "RB")
        addView(
            textViewRB,
            LayoutParams(dp2px(63f).toInt(), dp2px(53f).toInt())
        )

        val textViewRT = TextView(context)
        textViewRT.background =
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_right)
        setText(textViewRT, rightTopId, "RT")
        addView(
            textViewRT,
            LayoutParams(dp2px(63f).toInt(), dp2px(53f).toInt())
        )

        // onTouch returns true, so each button consumes the whole gesture it starts.
        textViewRB.setOnTouchListener(this)
        textViewRT.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addLeftButton() {
        val textViewLT = TextView(context)
        textViewLT.background =
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_left)
        setText(textViewLT, leftTopId, "LT")
        addView(
            textViewLT,
            LayoutParams(dp2px(63f).toInt(), dp2px(53f).toInt())
        )

        val textViewLB = TextView(context)
        textViewLB.background =
            ContextCompat.getDrawable(context, R.mipmap.img_handle_special_right)
        setText(textViewLB, leftBottomId, "LB")
        addView(
            textViewLB,
            LayoutParams(dp2px(63f).toInt(), dp2px(53f).toInt())
        )

        textViewLB.setOnTouchListener(this)
        textViewLT.setOnTouchListener(this)
    }

    private fun setText(textView: TextView, viewId: Int, text: String) {
        // The id is the only thing actionDown and actionUP use to tell the buttons apart.
        textView.id = viewId
        textView.text = text
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_60_white))
        // The size is already in pixels from sp2px, so it is applied as PX rather than SP.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(20f))
        textView.gravity = Gravity.CENTER
    }

    private fun actionDown(view: View?, event: MotionEvent?) {
        val viewId = view?.id
        when {
            // LB and RT carry the right image. In RIGHT mode RT reports secondary, and in LEFT
            // mode LB reports primary. For example, pressing RT gives
            // onSecondaryKeyAction(rightTopId, 0). A null view or unknown id matches no branch, so
            // nothing happens.
            viewId == leftBottomId || viewId == rightTopId -> {
                view!!.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_handle_special_right_press)
                if (currentVirtualHandleSpecialKeyMode == VirtualHandleSpecialKeyMode.RIGHT) {
                    virtualHandleSpecialKeyListener?.onSecondaryKeyAction(view.id, ACTION_DOWN)
                } else {
                    virtualHandleSpecialKeyListener?.onPrimaryKeyAction(view.id, ACTION_DOWN)
                }
            }
            // LT and RB carry the left image. RB reports primary in RIGHT mode, and LT reports
            // secondary in LEFT mode.
            viewId == leftTopId || viewId == rightBottomId -> {
                view!!.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_handle_special_left_press)
                if (currentVirtualHandleSpecialKeyMode == VirtualHandleSpecialKeyMode.RIGHT) {
                    virtualHandleSpecialKeyListener?.onPrimaryKeyAction(view.id, ACTION_DOWN)
                } else {
                    virtualHandleSpecialKeyListener?.onSecondaryKeyAction(view.id, ACTION_DOWN)
                }
            }
        }
    }

    /**
     * Mirrors actionDown with the unpressed images and ACTION_UP, so each down is paired with an
     * up even when the gesture is cancelled.
     */
    private fun actionUP(view: View?, event: MotionEvent?) {
        val viewId = view?.id
        when {
            viewId == leftBottomId || viewId == rightTopId -> {
                view!!.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_handle_special_right)
                if (currentVirtualHandleSpecialKeyMode == VirtualHandleSpecialKeyMode.RIGHT) {
                    virtualHandleSpecialKeyListener?.onSecondaryKeyAction(view.id, ACTION_UP)
                } else {
                    virtualHandleSpecialKeyListener?.onPrimaryKeyAction(view.id, ACTION_UP)
                }
            }
            viewId == leftTopId || viewId == rightBottomId -> {
                view!!.background =
                    ContextCompat.getDrawable(context, R.mipmap.img_handle_special_left)
                if (currentVirtualHandleSpecialKeyMode == VirtualHandleSpecialKeyMode.RIGHT) {
                    virtualHandleSpecialKeyListener?.onPrimaryKeyAction(view.id, ACTION_UP)
                } else {
                    virtualHandleSpecialKeyListener?.onSecondaryKeyAction(view.id, ACTION_UP)
                }
            }
        }
    }

    //</editor-fold desc="private">
    //<editor-fold desc="尺寸转化">
    /**
     * dp to px
     *
     * @param dpValue dp
     * @return px
     */
    private fun dp2px(dpValue: Float): Float {
        // Uses the system display density rather than the view's context. At density 3, 63dp gives
        // 189.5 and 53dp gives 159.5, which the callers truncate to 189 and 159, so the +0.5
        // rounds to the nearest pixel.
        val metrics = Resources.getSystem().displayMetrics.density
        return dpValue * metrics + 0.5f
    }

    /**
     * sp to px
     *
     * @param spValue sp
     * @return px
     */
    private fun sp2px(spValue: Float): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        // Truncated here to whole pixels. For example, 20sp at scale 3 gives 60.5, which becomes
        // 60.
        return (spValue * fontScale + 0.5f).toInt().toFloat()
    }
    //</editor-fold>

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Compares the raw action, so ACTION_MOVE and other actions, as well as a null event, fall
        // through without effect.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> actionDown(v, event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> actionUP(v, event)
        }
        return true
    }

}
