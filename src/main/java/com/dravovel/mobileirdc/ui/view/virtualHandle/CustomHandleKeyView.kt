/*
 * Draws one key of an on-screen gamepad as a text view and, while mCanTouchMove is set, lets the
 * user drag it inside the screen. The keyboardDescription setter builds the shown text. onDraw
 * splits that text at its first line break, and drawLabel paints each part with its own paint,
 * sized from size and screen density. Move events shift the view with layout(). On release the key
 * snaps to SupportLineView guide lines among its FrameLayout siblings, and the result is written
 * into its layout params. The measured size and the screen size read in init bound both the drag
 * and the snapping.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.ext.InputUtils
import com.dravovel.mobileirdc.ui.view.jview.SupportLineView

import java.util.Locale
import kotlin.math.abs

open class CustomHandleKeyView : AppCompatTextView, View.OnTouchListener {
    /**
     * Raw screen position of the previous touch event; each move shifts the view by the difference
     * from it.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    /**
     * Position inside the parent, computed while dragging and copied into the
     * FrameLayout.LayoutParams on release.
     */
    var leftMargin = 0
    var topMargin = 0
    private var layoutParams: FrameLayout.LayoutParams? = null
    var mViewWidth = 0
    var mViewHeight = 0
    private var screenWidth = 0
    /**
     * Edit-mode switch: when false, onTouch returns false at once and consumes nothing.
     */
    var mCanTouchMove = false
    /**
     * Set by any move event; on release it decides whether snapping and the layout param update
     * run.
     */
    private var moved = false
    private var screenHeight = 0
    /**
     * Protected so subclasses can reach the listener stored by setOnCusKeyViewClickListener.
     */
    protected var mLister: CusKeyViewClickListener? = null

    //键盘编辑配置的key
    var keyCode: Int = 0
    //键盘编辑配置的key
    var keyboardDescription: String? = null
        set(keyboardDescription) {
            // The field keeps the raw description; the shadowing local below is only the shown
            // text.
            field = keyboardDescription
            var keyboardDescription = keyboardDescription
            // Types 5 and 6 show the description as is. Other types put the button name of keyCode
            // first: name "A" with "Jump" gives "A\nJump", while a null, empty or equal
            // description gives "A".
            if (keyType != 5 && keyType != 6) {
                val buttonName = InputUtils.gamepadButtonName(keyCode)
                keyboardDescription = if (buttonName == keyboardDescription) {
                    buttonName
                } else {
                    if (!keyboardDescription.isNullOrEmpty()) {
                        "$buttonName\n$keyboardDescription"
                    } else {
                        buttonName
                    }
                }
            }
            setText(keyboardDescription)
            invalidate()
        }

    //键盘ui类型
    var keyType: Int = 0
    /**
     * Label scale: drawLabel adds size * 2 px to the text size and size * 3 px to the first line's
     * baseline.
     */
    var size: Int = 6
    var continuousFrequency: Float = 0.1f

    /**
     * 按下松开
     */
    var isLongPress: Boolean = false

    /**
     * 单次按键
     */
    var isFling = false

    /**
     * 连点
     */
    var isContinuous: Boolean = false
    var isPressDown: Boolean = false
    var editIndex: Long = 0

    var rockType: Int = 0
    /**
     * Runs from every constructor after the property initialisers, so the paint assigned here is
     * not reset by its null initialiser.
     */
    fun init() {
        setOnTouchListener(this)
        // Reading this property runs its getter, which stores the screen size and centres the
        // gravity.
        wh
        paint = Paint()
        paint!!.isAntiAlias = true
        // mMinTextSize is still 0 here; this sets the TextView's own paint, which drawLabel reads
        // only for contentHeight.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mMinTextSize)
    }

    /***
     * 这个paint是用来画字的
     */
    private var paint: Paint? = null
    val mMaxTextSize = 48f
    var mMinTextSize = 0f
    /**
     * Size of the last bold label; a non-bold label is drawn at four fifths of it.
     */
    private var textSizeCache = 0f
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    open fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * A found view is kept in viewCache; a null result is not stored, so later calls search again.
     */
    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id).also { view ->
            view?.let { viewCache[id] = it }
        }
    }
    private val wh: Unit
        get() {
            screenHeight = ScreenUtils.getAppScreenHeight()
            screenWidth = ScreenUtils.getScreenWidth()
            gravity = Gravity.CENTER
        }

    /**
     * Each constructor passes the context with !!, so a null context throws before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init()
    }

    fun setOnCusKeyViewClickListener(m: CusKeyViewClickListener?) {
        mLister = m
    }

    var viewWidth = 0f
    var viewheight = 0f
    private var upRawX = 0
    private var downRawX = 0
    private var upRawY = 0
    private var downRawY = 0


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(paramView: View, paramMotionEvent: MotionEvent): Boolean {
        if (!mCanTouchMove) {
            return false
        }
        when (paramMotionEvent.action) {
            // The down position is kept for the click test on release.
            MotionEvent.ACTION_DOWN -> {
                lastRawX = paramMotionEvent.rawX.toInt()
                lastRawY = paramMotionEvent.rawY.toInt()
                downRawX = lastRawX
                downRawY = lastRawY
            }

            MotionEvent.ACTION_MOVE -> {
                if (!mCanTouchMove) {
                    return true
                }
                moved = true
                val disX = paramMotionEvent.rawX.toInt() - lastRawX
                val disY = paramMotionEvent.rawY.toInt() - lastRawY
                leftMargin = paramView.left + disX
                topMargin = paramView.top + disY
                var right = paramView.right + disX
                var bottom = paramView.bottom + disY
                /**左右边界限制 */
                if (leftMargin < 0) {
                    leftMargin = 0
                    right = leftMargin + mViewWidth
                }
                if (right > screenWidth) {
                    leftMargin = screenWidth - mViewWidth
                    right = screenWidth
                }
                /**上下边界限制 */
                if (topMargin < 0) {
                    topMargin = 0
                    bottom = topMargin + mViewHeight
                }
                if (bottom > screenHeight) {
                    topMargin = screenHeight - mViewHeight
                    bottom = screenHeight
                }
                // layout() moves the view at once; only the release step writes the margins into
                // the layout params.
                paramView.layout(leftMargin, topMargin, right, bottom)
                lastRawX = paramMotionEvent.rawX.toInt()
                lastRawY = paramMotionEvent.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                if (moved) {
                    // Both casts need a FrameLayout parent with FrameLayout params, otherwise they
                    // throw.
                    layoutParams = getLayoutParams() as FrameLayout.LayoutParams
                    var x1 = -1
                    var x1W = 0
                    var y1 = -1
                    var y1H = 0
                    val parent = getParent() as FrameLayout
                    val count = parent.childCount
                    // Orientation 1 gives a vertical guide's x and width, orientation 2 a
                    // horizontal guide's y and height. The last match of each wins, and -1 means
                    // no guide.
                    for (i in 0 until count) {
                        val child = parent.getChildAt(i)
                        if (child is SupportLineView) {
                            if (child.orientation == 1) {
                                x1 = child.leftMargin
                                x1W = child.width
                            }
                        }
                        if (child is SupportLineView) {
                            if (child.orientation == 2) {
                                y1 = child.topMargin
                                y1H = child.height
                            }
                        }
                    }
                    //吸X
                    if (x1 != -1) {
                        //找到了center_x
                        val center_x = x1 + x1W / 2
                        // Key centre left of the guide's centre: the right edge snaps onto it when
                        // the centres differ by at most half a width or the gap is at most 50 px.
                        // Width 100, guide 500, left 420 gives centre 470, so left becomes 400.
                        val left = leftMargin
                        val center_left = left + mViewWidth / 2
                        if (center_left <= center_x) {
                            if (center_x - center_left <= mViewWidth / 2 ||
                                center_x - (left + mViewWidth) <= 50
                            ) {
                                leftMargin = center_x - mViewWidth
                            }
                        } else {
                            // Mirror case: the left edge snaps onto the guide's centre.
                            if (center_left - center_x < mViewWidth / 2 ||
                                left - center_x <= 50
                            ) {
                                leftMargin = center_x
                            }
                        }
                    }
                    //吸Y
                    if (y1 != -1) {
                        val center_y = y1 + y1H / 2
                        val top = topMargin
                        val center_top = top + mViewHeight / 2
                        if (center_top <= center_y) {
                            // This branch compares the guide's top edge, not its centre, with the
                            // key's centre; a hit puts the key's bottom edge on the guide's
                            // centre.
                            if (y1 - center_top <= mViewHeight / 2 ||
                                y1 - top + mViewHeight <= 50
                            ) {
                                topMargin = center_y - mViewHeight
                            }
                        } else {
                            // Key centre below the guide's centre: the top edge snaps onto it when
                            // it lies less than 50 px lower.
                            if (top - center_y >= -(mViewHeight / 2) && top - center_y < 50) {
                                topMargin = center_y
                            }
                        }
                    }
                    // Writing the margins keeps the snapped position through later layout passes.
                    layoutParams!!.leftMargin = leftMargin
                    layoutParams!!.topMargin = topMargin
                    setLayoutParams(layoutParams)
                }
                upRawX = paramMotionEvent.rawX.toInt()
                upRawY = paramMotionEvent.rawY.toInt()
                // Positions are ints, so this holds only when the finger lifts on the pixel it
                // pressed. Returning false then also sends the up event to the view's own
                // onTouchEvent.
                if (abs(downRawX - upRawX) < 1 &&
                    abs(downRawY - upRawY) < 1
                ) {
                    return false
                }
            }

            else -> {}
        }
        return true
    }



    /**
     * super.onDraw is not called, so TextView's own text drawing is skipped and only drawLabel
     * output appears.
     */
    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        val text = getText()
        if (!TextUtils.isEmpty(text)) {
            // The part before the first break is drawn with isBold false and offset 8, the rest
            // with isBold true and offset -8. Text without a break is drawn once, bold and
            // unshifted.
            if (text.toString().contains("\n")) {
                val subLeft = text.toString().substring(0, text.toString().indexOf("\n"))
                val subRight =
                    text.toString().substring(subLeft.length + 1, text.toString().length)
                if (!TextUtils.isEmpty(subLeft)) {
                    drawLabel(canvas, width, height, subLeft, 8f, false)
                }
                if (!TextUtils.isEmpty(subRight)) {
                    drawLabel(canvas, width, height, subRight, -8f, true)
                }
            } else {
                if (!TextUtils.isEmpty(text)) {
                    drawLabel(canvas, width, height, text, 0f, true)
                }
            }
        }
    }


    private fun drawLabel(
        canvas: Canvas,
        width: Int,
        height: Int,
        label: CharSequence,
        math: Float,
        isBold: Boolean
    ) {
        // math scales a vertical shift of contentHeight * math, where contentHeight comes from the
        // TextView's paint, not the drawing paint.
        val density = resources.displayMetrics.density
        val length = label.length
        val l = paddingLeft
        val r = paddingRight
        val t = paddingTop
        val b = paddingBottom
        val viewHeight: Int = height - t - b
        val metrics: Paint.FontMetrics = getPaint().getFontMetrics()
        val contentHeight = metrics.bottom - metrics.top
        mMinTextSize = 6 * density

        // Example: density 3 and size 6 give 18 + 12 = 30 px, capped at 48.
        var textsize: Float = mMinTextSize + size * 2
        if (textsize > mMaxTextSize) {
            textsize = mMaxTextSize
        }

        if (isBold) {
            textSizeCache = textsize
        } else {
            // This uses the size cached by the latest bold call. onDraw draws the first part
            // before the second, so the cache holds the previous frame's value: 30 gives 24.
            textsize = textSizeCache - textSizeCache / 5
        }

        paint!!.textSize = textsize
        paint!!.color = currentTextColor

        val bounds =   Rect()
        paint!!.getTextBounds(label.toString(), 0, length, bounds)
        val fontMetrics: Paint.FontMetrics = paint!!.fontMetrics
        val top: Float = fontMetrics.top
        val bottom: Float = fontMetrics.bottom
        // x centres the text bounds between the paddings. y centres the font's top-to-bottom box
        // in the padded height, then turns that into a baseline by subtracting the negative top.
        val x = (width - bounds.width() + l - r) / 2
        val y =
            (t + (viewHeight - viewHeight / 2) - (bottom - top) / 2 - top).toInt()
        // Types 5 and 6 skip uppercasing and the vertical offset. They shift right by 25 px, or by
        // 72 px with size reduced by 7 for labels over 6 characters.
        if (keyType == 5) {
            if (label.length > 6) {
                paint!!.textSize -= 7
                canvas.drawText(label, 0, length, (x + 72).toFloat(), y.toFloat(), paint!!)
            } else {
                canvas.drawText(label, 0, length, (x + 25).toFloat(), y.toFloat(), paint!!)
            }
        } else if (keyType == 6) {
            if (label.length > 6) {
                paint!!.textSize -= 7
                canvas.drawText(label, 0, length, (x + 72).toFloat(), y.toFloat(), paint!!)
            } else {
                canvas.drawText(label, 0, length, (x + 25).toFloat(), y.toFloat(), paint!!)
            }
        } else {
            // Other types draw uppercased in bold; an isBold-false label sits size * 3 px lower on
            // top of the math offset.
            paint!!.typeface = Typeface.DEFAULT_BOLD
            if (!isBold) {
                canvas.drawText(label.toString().uppercase(Locale.getDefault()), 0, length, x.toFloat(), y + contentHeight * math + size * 3, paint!!)
            } else {
                canvas.drawText(label.toString().uppercase(Locale.getDefault()), 0, length, x.toFloat(), y + contentHeight * math, paint!!)
            }
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the spec sizes, not the measured size, as the bounds for dragging and snapping.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }
}
