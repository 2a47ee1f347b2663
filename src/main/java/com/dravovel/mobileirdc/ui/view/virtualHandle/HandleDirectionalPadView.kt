/*
 * A directional pad that scales the current bitmap into a square centred in the view and turns the
 * touch angle around that centre into direction callbacks. onTouchEvent passes down, move and up
 * to onTouchDown, onTouchMove and onTouchUp. The first two go through clampToRegion, which also
 * calls updateDirection to swap currentBitmap and notify the listener, and then moveRockerTo
 * invalidates the view. centerPoint and radius are set only in onDraw, so a touch before the first
 * draw is measured against (0, 0) with radius 0.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.blankj.utilcode.util.ImageUtils
import com.dravovel.mobileirdc.R
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class HandleDirectionalPadView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : CustomHandleKeyView(context, attrs) {

    private var operateListener: DirectionalPadListener? = null
    /**
     * Holds the last clamped touch point. It stays null until the first touch, and moveRockerTo
     * then changes it in place.
     */
    private var rockerPosition: Point? = null
    private var centerPoint: Point? = null
    /**
     * Half the smaller measured side, recomputed in every onDraw, and also the clamp radius used
     * for touches.
     */
    private var radius: Int = 0

    private var paint2: Paint? = null
    private var defaultBitmap: Bitmap? = null
    private var upBitmap: Bitmap? = null
    private var downBitmap: Bitmap? = null
    private var leftBitmap: Bitmap? = null
    private var rightBitmap: Bitmap? = null
    private var upLeftBitmap: Bitmap? = null
    private var downLeftBitmap: Bitmap? = null
    private var upRightBitmap: Bitmap? = null
    private var downRightBitmap: Bitmap? = null

    private var currentBitmap: Bitmap? = null
    private var currentDirection: Direction =
        Direction.DIRECTION_CENTER
    private var lastDirection: Direction? = null

    enum class Direction {
        DIRECTION_LEFT, //左
        DIRECTION_RIGHT,  //右
        DIRECTION_UP,   //上
        DIRECTION_DOWN,   //下
        DIRECTION_UP_LEFT, //左上
        DIRECTION_UP_RIGHT, //右上
        DIRECTION_DOWN_LEFT,    //左下
        DIRECTION_DOWN_RIGHT,   //右下
        DIRECTION_CENTER    //中间
    }

    interface DirectionalPadListener {
        //中心方向盘回调方法
        fun onDirectionChanged(direction: Direction)

        fun onPadPressed()
        fun onPadReleased()
    }

    /**
     * This block must stay below the property declarations. Kotlin runs initializers and init
     * blocks in source order, so moving it above them would let the = null initializers erase the
     * paint, the centre point and the bitmaps.
     */
    init {
        initPaint()
        loadBitmaps()
    }

    //根据角度 更新 当前按键的 显示状态
    private fun updateDirection(angle: Double) {

        // Angles are whole degrees from toDegrees, measured from the positive x axis with y
        // growing downward, so 90 is down and 270 is up. Each sector spans 45 degrees centred on a
        // multiple of 45; for example, 22 falls in right and 23 in down-right. Because the angles
        // are integers, a .5 boundary is never hit exactly.
        when {
            angle0 <= angle && angle22_5 > angle || angle337_5 <= angle && angle360 > angle && currentDirection != Direction.DIRECTION_RIGHT -> {
                currentDirection = Direction.DIRECTION_RIGHT
                currentBitmap = rightBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_RIGHT)
            }
            angle22_5 <= angle && angle67_5 > angle -> if (currentDirection != Direction.DIRECTION_DOWN_RIGHT) {
                currentDirection = Direction.DIRECTION_DOWN_RIGHT
                currentBitmap = downRightBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_DOWN_RIGHT)
            }
            angle67_5 <= angle && angle112_5 > angle -> if (currentDirection != Direction.DIRECTION_DOWN) {
                currentDirection = Direction.DIRECTION_DOWN
                currentBitmap = downBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_DOWN)
            }
            angle112_5 <= angle && angle157_5 > angle -> if (currentDirection != Direction.DIRECTION_DOWN_LEFT) {
                currentDirection = Direction.DIRECTION_DOWN_LEFT
                currentBitmap = downLeftBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_DOWN_LEFT)
            }
            angle157_5 <= angle && angle202_5 > angle -> if (currentDirection != Direction.DIRECTION_LEFT) {
                currentDirection = Direction.DIRECTION_LEFT
                currentBitmap = leftBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_LEFT)
            }
            angle202_5 <= angle && angle247_5 > angle -> if (currentDirection != Direction.DIRECTION_UP_LEFT) {
                currentDirection = Direction.DIRECTION_UP_LEFT
                currentBitmap = upLeftBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_UP_LEFT)
            }
            angle247_5 <= angle && angle292_5 > angle -> if (currentDirection != Direction.DIRECTION_UP) {
                currentDirection = Direction.DIRECTION_UP
                currentBitmap = upBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_UP)
            }
            angle292_5 <= angle && angle337_5 > angle -> if (currentDirection != Direction.DIRECTION_UP_RIGHT) {
                currentDirection = Direction.DIRECTION_UP_RIGHT
                currentBitmap = upRightBitmap
                if (operateListener != null) notifyDirectionChanged(Direction.DIRECTION_UP_RIGHT)
            }
        }
    }

    /**
     * Restores the default bitmap and the centre state and fires onPadReleased. The redraw comes
     * from the moveRockerTo call in onTouchUp.
     */
    private fun releaseToCenter() {
        currentBitmap = defaultBitmap
        currentDirection =
            Direction.DIRECTION_CENTER
        operateListener?.onPadReleased()
    }

    /**
     * Resets only the direction and leaves the bitmap alone. The clampToRegion call that follows
     * in onTouchDown therefore finds a different direction and swaps the bitmap, and onPadPressed
     * fires before the first onDirectionChanged.
     */
    private fun pressAtCenter() {
        currentDirection =
            Direction.DIRECTION_CENTER
        operateListener?.onPadPressed()
    }

    /**
     * Skips a direction equal to lastDirection (comparing names gives the same result as comparing
     * the enum constants). lastDirection is recorded only while a listener is set.
     */
    private fun notifyDirectionChanged(direction: Direction) {
        val last = lastDirection
        if (last != null && last.name == direction.name) {
            return
        }

        val listener = operateListener
        if (listener != null) {
            lastDirection = direction
            listener.onDirectionChanged(direction)
        }
    }

    /**
     * The four diagonal fields load the default image, so a diagonal sector still reports its
     * diagonal direction but shows the idle pad.
     */
    private fun loadBitmaps() {
        defaultBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg)
        upBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_top_bg)
        downBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_bottom_bg)
        leftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_left_bg)
        rightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_right_bg)
        // 暂时先不开八方向
        upLeftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg)
        upRightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg)
        downLeftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg)
        downRightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg)
        currentBitmap = defaultBitmap
    }


    /**
     * 求摇杆所可以移动最大的范围
     *
     * @param centerPoint  中心坐标
     * @param touchPoint   触摸坐标
     * @param regionRadius 摇杆最大的移动范围半径
     * @param rockerRadius 摇杆半径
     */
    private fun clampToRegion(
        centerPoint: Point, touchPoint: Point,
        regionRadius: Float, rockerRadius: Float
    ): Point {
        // Besides clamping, this updates currentDirection and may fire callbacks, so every touch
        // down and move changes the direction state.
        val offsetX = (touchPoint.x - centerPoint.x).toFloat()
        // Example: with the centre at (200, 200) and a touch at (200, 100), acos(0) is π/2. It is
        // negated to -π/2 because the touch is above the centre, and toDegrees turns that into
        // 270, which is up.
        val offsetY = (touchPoint.y - centerPoint.y).toFloat()
        // A touch exactly on the centre gives distance 0, so offsetX / distance is NaN.
        // Math.round(NaN) returns 0, so the angle becomes 0 and the direction reads as right.
        val distance = Math.sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()).toFloat()
        //求弧度
        //触摸点在中心点上方时角度取负
        val product = (acos((offsetX / distance).toDouble())) *
                if (touchPoint.y < centerPoint.y) -1 else 1
        //更新当前的方向
        updateDirection(toDegrees(product))
        //计算正常角度 是否在最大移动范围内
        return if (distance + rockerRadius <= regionRadius) {
            touchPoint
        } else {
            // Example: centre (200, 200), regionRadius 200 and a touch at (500, 200) give distance
            // 300 and angle 0, so the returned point is (400, 200) on the rim.
            val x = centerPoint.x + (regionRadius - rockerRadius) * cos(product)
            val y = centerPoint.y + (regionRadius - rockerRadius) * sin(product)
            Point(x.toInt(), y.toInt())
        }
    }

    private fun initPaint() {
        paint2 = Paint()
        paint2!!.isAntiAlias = true

        centerPoint = Point()
    }

    private fun moveRockerTo(x: Float, y: Float) {
        // The indexed set calls Point.set(x, y) on rockerPosition. invalidate then schedules
        // onDraw, which draws currentBitmap.
        rockerPosition!![x.toInt()] = y.toInt()
        this.invalidate()
    }

    /**
     * Rounds to whole degrees and adds 360 to negative values, mapping -π..π into 0..359. For
     * example, -0.6 degrees rounds to -1 and becomes 359, and -π becomes 180.
     */
    private fun toDegrees(radian: Double): Double {
        var angle = Math.round(radian / Math.PI * 180)
        if (angle < 0) {
            angle += 360
        }
        return angle.toDouble()
    }

    fun onTouchMove(touchX: Float, touchY: Float) {
        rockerPosition = clampToRegion(
            centerPoint!!,
            Point(touchX.toInt(), touchY.toInt()),
            radius.toFloat(),
            0f
        )
        moveRockerTo(rockerPosition!!.x.toFloat(), rockerPosition!!.y.toFloat())
    }

    fun onTouchDown(touchX: Float, touchY: Float) {
        // Clearing lastDirection first means the first sector of every press is reported, even
        // when it matches where the previous press ended.
        lastDirection = null // 重置方向
        pressAtCenter()
        rockerPosition = clampToRegion(
            centerPoint!!,
            Point(touchX.toInt(), touchY.toInt()),
            radius.toFloat(),
            0f
        )
        moveRockerTo(rockerPosition!!.x.toFloat(), rockerPosition!!.y.toFloat())
    }

    fun onTouchUp() {
        releaseToCenter()
        moveRockerTo(centerPoint!!.x.toFloat(), centerPoint!!.y.toFloat())
        lastDirection = null
    }

    /**
     * Example: a 400 x 300 view gives centre (200, 150) and radius 150, so the whole bitmap is
     * scaled into the square from (50, 0) to (350, 300). When width equals height, the else branch
     * gives width / 2.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        val height = measuredHeight
        val cx = width / 2
        val cy = height / 2
        centerPoint!![cx] = cy
        radius = if (width > height) {
            cy
        } else {
            cx
        }
        //绘制bitmap到canvas中
        if (currentBitmap != null) {
            val rect = Rect(0, 0, currentBitmap!!.width, currentBitmap!!.height)
            val rect1 = Rect(
                centerPoint!!.x - radius,
                centerPoint!!.y - radius,
                centerPoint!!.x + radius,
                centerPoint!!.y + radius
            )
            canvas.drawBitmap(currentBitmap!!, rect, rect1, paint2)
        }
    }

    /**
     * Only an EXACTLY spec sets the size. AT_MOST and UNSPECIFIED both give defaultSize, which is
     * 400 pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val width: Int
        val height: Int
        width = if (widthSpecMode == MeasureSpec.EXACTLY) {
            widthSpecSize
        } else {
            defaultSize
        }
        height = if (heightSpecMode == MeasureSpec.EXACTLY) {
            heightSpecSize
        } else {
            defaultSize
        }
        setMeasuredDimension(width, height)
    }

    /**
     * event.action is compared as a raw value, so the pointer down and up of an extra finger,
     * which carry an index in the high bits, match none of the cases. Returning true keeps the
     * rest of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            VirtualHandleController.isEnabled -> mLister!!.onKeyClick(this)
            mCanTouchMove && mLister != null -> mLister!!.onKeyMove(this)
            else -> {
                val pointerIndex = event.actionIndex
                val x = event.getX(pointerIndex)
                val y = event.getY(pointerIndex)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> onTouchDown(x, y)
                    MotionEvent.ACTION_MOVE -> onTouchMove(x, y)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp()
                }
            }
        }
        return true
    }

    /**
     * The bitmap set here lasts until the next sector change or release assigns currentBitmap
     * again.
     */
    fun setAreaBitmap(mAreaBitmap: Bitmap) {
        currentBitmap = mAreaBitmap
        invalidate()
    }

    fun setOnHandleDirectionalPadOperateListener(listener: DirectionalPadListener?) {
        this.operateListener = listener
    }

    /**
     * The sector boundaries sit 22.5 degrees on either side of each multiple of 45. defaultSize is
     * the fallback measured size in pixels.
     */
    companion object {
        private const val defaultSize = 400
        private const val angle0 = 0.0
        private const val angle22_5 = 22.5
        private const val angle67_5 = 67.5
        private const val angle112_5 = 112.5
        private const val angle157_5 = 157.5
        private const val angle202_5 = 202.5
        private const val angle247_5 = 247.5
        private const val angle292_5 = 292.5
        private const val angle337_5 = 337.5
        private const val angle360 = 360.0
    }
}
