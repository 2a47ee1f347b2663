/*
 * Implements an on-screen joystick: a base image scaled to a circle filling the smaller side of
 * the view, with a smaller rocker image drawn at the touch position. Touches flow from
 * onTouchEvent into onRockerDown, onRockerMove and onRockerUp, which pass the point through
 * clampToRegion to keep it inside the circle and pick a pressed-direction base image, then store
 * it in touchPoint and invalidate. onDraw reads touchPoint together with centerPoint and
 * areaRadius, recomputing the last two from the measured size on every pass. An
 * OnHandleStickOperateListener receives start, move and end callbacks with the clamped position,
 * its reachable bounds and the current DirectionMode.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.dravovel.mobileirdc.R
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Extends CustomHandleKeyView, whose mLister and mCanTouchMove decide in onTouchEvent whether
 * touches drive the stick at all.
 */
class HandleStickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomHandleKeyView(context, attrs) {
    /**
     * Exposed as a plain Java field; filled lazily by findCachedView and emptied by
     * clearViewCache.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var baseBitmap: Bitmap? = null
    private var baseBitmapAlt: Bitmap? = null
    private var rockerBitmap: Bitmap? = null
    private var rockerBitmapAlt: Bitmap? = null
    private var pressTopBitmap: Bitmap? = null
    private var pressBottomBitmap: Bitmap? = null
    private var pressLeftBitmap: Bitmap? = null
    private var pressRightBitmap: Bitmap? = null
    /**
     * Base image currently drawn: baseBitmap when idle, baseBitmapAlt on touch-down, or a press
     * bitmap once a direction sector is entered.
     */
    private var activeBitmap: Bitmap? = null
    /**
     * Rocker image currently drawn: rockerBitmap when idle, rockerBitmapAlt while touched.
     */
    private var drawBitmap: Bitmap? = null
    private var rockerRadius: Int = 0
    private var areaRadius: Int = 0
    private lateinit var centerPoint: Point
    private lateinit var touchPoint: Point
    private lateinit var bitmapPaint: Paint
    private lateinit var rockerPaint: Paint
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null
    private var listener: OnHandleStickOperateListener? = null
    private var directionMode: DirectionMode = DirectionMode.L

    init {
        loadAttributes(context, attrs)
        initPaints()
    }

    /**
     * Maps a degree value in [0, 360) to one of eight 45° sectors. Degrees grow clockwise on
     * screen because y points down, so 90 is below the center. The four diagonal sectors
     * deliberately leave activeBitmap as it was, so the last cardinal image (or the touch-down
     * image) stays shown.
     */
    private fun selectBitmapByAngle(angle: Double) {
        when {
            angle >= ANGLE_0 && angle < ANGLE_22_5 || angle >= ANGLE_337_5 && angle < FULL_CIRCLE_DEGREES -> {
                // Right
                activeBitmap = pressRightBitmap
            }

            angle >= ANGLE_22_5 && angle < ANGLE_67_5 -> {
                // Diagonal: the current bitmap stays
            }

            angle >= ANGLE_67_5 && angle < ANGLE_112_5 -> {
                // Bottom (screen y grows downward)
                activeBitmap = pressBottomBitmap
            }

            angle >= ANGLE_112_5 && angle < ANGLE_157_5 -> {
                // Diagonal: the current bitmap stays
            }

            angle >= ANGLE_157_5 && angle < ANGLE_202_5 -> {
                // Left
                activeBitmap = pressLeftBitmap
            }

            angle >= ANGLE_202_5 && angle < ANGLE_247_5 -> {
                // Diagonal: the current bitmap stays
            }

            angle >= ANGLE_247_5 && angle < ANGLE_292_5 -> {
                // Top
                activeBitmap = pressTopBitmap
            }
        }
    }

    /**
     * Reads the VirtualHandleRockerView styleable by index: 0 is the rocker radius in pixels
     * (default 40), 1 and 2 the idle and pressed base drawables, and 3 and 4 the idle and pressed
     * rocker drawables.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VirtualHandleRockerView)
        // Attribute indices within R.styleable.VirtualHandleRockerView
        val baseDrawable =
            typedArray.getDrawable(1)
        val baseDrawableAlt =
            typedArray.getDrawable(2)
        pressTopBitmap = ImageUtils.getBitmap(R.mipmap.virtual_handle_rocker_press_top_bg)
        pressBottomBitmap = ImageUtils.getBitmap(R.mipmap.virtual_handle_rocker_press_bottom_bg)
        pressLeftBitmap = ImageUtils.getBitmap(R.mipmap.virtual_handle_rocker_press_left_bg)
        pressRightBitmap = ImageUtils.getBitmap(R.mipmap.virtual_handle_rocker_press_right_bg)
        // Each alt drawable is only read when its primary drawable is present, and both are cast
        // to BitmapDrawable.
        if (baseDrawable != null) {
            baseBitmap = (baseDrawable as BitmapDrawable).bitmap
            baseBitmapAlt = (baseDrawableAlt as BitmapDrawable).bitmap
        }

        val rockerDrawable =
            typedArray.getDrawable(3)
        val rockerDrawableAlt =
            typedArray.getDrawable(4)
        if (rockerDrawable != null) {
            rockerBitmap = (rockerDrawable as BitmapDrawable).bitmap
            rockerBitmapAlt = (rockerDrawableAlt as BitmapDrawable).bitmap
        }

        rockerRadius = typedArray.getDimensionPixelOffset(
            0,
            DEFAULT_ROCKER_RADIUS
        )

        // Recycled before the bitmaps are chosen; the bitmaps were already extracted, so nothing
        // below still reads the array.
        typedArray.recycle()
        activeBitmap = baseBitmap
        drawBitmap = rockerBitmap
    }

    /**
     * Returns the rocker center for a touch, keeping the whole rocker disc inside the base circle,
     * and updates the direction image as a side effect. Example: with areaRadius 200, rockerRadius
     * 40 and a touch 300 px right of the center, 300 + 40 > 200, so the result is 160 px right of
     * the center.
     */
    private fun clampToRegion(
        regionCenter: Point,
        touchPoint: Point,
        areaRadius: Float,
        rockerRadius: Float
    ): Point {
        val deltaX = (touchPoint.x - regionCenter.x).toFloat()
        val deltaY = (touchPoint.y - regionCenter.y).toFloat()

        val distance =
            sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
        // acos only yields 0..π, so the sign is taken from whether the touch is below or above the
        // center. For example, a touch straight above gives -π/2, which radianToDegree turns into
        // 270, the top sector.
        val angle = acos(
            (deltaX / distance).toDouble()
        ) * (if (touchPoint.y >= regionCenter.y) 1 else -1)
        selectBitmapByAngle(radianToDegree(angle))
        return if (distance + rockerRadius <= areaRadius) {
            touchPoint
        } else {
            val clampedX =
                (regionCenter.x + (areaRadius - rockerRadius) * cos(angle)).toInt()
            val clampedY =
                (regionCenter.y + (areaRadius - rockerRadius) * sin(angle)).toInt()
            Point(clampedX, clampedY)
        }
    }

    private fun initPaints() {
        bitmapPaint = Paint().apply {
            isAntiAlias = true
        }
        rockerPaint = Paint().apply {
            isAntiAlias = true
        }
        centerPoint = Point()
        touchPoint = Point()
    }

    private fun updateRockerPoint(x: Float, y: Float) {
        touchPoint.set(x.toInt(), y.toInt())
        invalidate()
    }

    /**
     * Rounds to whole degrees and shifts negatives into [0, 360); for example, -0.5 rad gives
     * round(-28.6) = -29, then 331, which falls in the right-hand sector.
     */
    private fun radianToDegree(radians: Double): Double {
        val degree = Math.round(radians / PI * 180).toDouble()
        return if (degree >= 0.0) degree else degree + 360
    }


    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only successful lookups are cached, so a missing id is searched again on every call.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

    /**
     * Switches to the pressed images before clamping, so a touch in a diagonal sector keeps
     * baseBitmapAlt. onStickStart receives touchPoint as it stands before this touch is applied.
     */
    fun onRockerDown(x: Float, y: Float) {
        activeBitmap = baseBitmapAlt
        drawBitmap = rockerBitmapAlt
        listener?.onStickStart(touchPoint.x, touchPoint.y, directionMode)
        touchPoint = clampToRegion(
            centerPoint,
            Point(x.toInt(), y.toInt()),
            areaRadius.toFloat(),
            rockerRadius.toFloat()
        )
        updateRockerPoint(touchPoint.x.toFloat(), touchPoint.y.toFloat())
        listener?.onStickMove(
            touchPoint.x,
            touchPoint.y,
            maxX,
            maxY,
            minX,
            minY,
            directionMode
        )
    }

    fun onRockerMove(x: Float, y: Float) {
        touchPoint = clampToRegion(
            centerPoint, Point(x.toInt(), y.toInt()), areaRadius.toFloat(), rockerRadius.toFloat()
        )
        updateRockerPoint(touchPoint.x.toFloat(), touchPoint.y.toFloat())
        listener?.onStickMove(
            touchPoint.x,
            touchPoint.y,
            maxX,
            maxY,
            minX,
            minY,
            directionMode
        )
    }

    /**
     * Restores the idle images and recenters the rocker before notifying the listener.
     */
    fun onRockerUp() {
        activeBitmap = baseBitmap
        drawBitmap = rockerBitmap
        updateRockerPoint(centerPoint.x.toFloat(), centerPoint.y.toFloat())
        listener?.onStickEnd(directionMode)
    }

    /**
     * Takes effect immediately, even during a touch, because activeBitmap is reset to the idle
     * image.
     */
    fun setBaseBitmaps(bitmap: Bitmap?, bitmapAlt: Bitmap?) {
        baseBitmap = bitmap
        baseBitmapAlt = bitmapAlt
        activeBitmap = baseBitmap
        invalidate()
    }


    /**
     * The value set here lasts only until the next onDraw, which recomputes areaRadius from the
     * view size.
     */
    var mAreaRadius: Int
        get() = areaRadius
        set(radius) {
            areaRadius = radius
        }

    /**
     * The four bounds describe the square around the circle the rocker center can reach. Example:
     * center (200, 200), areaRadius 200 and rockerRadius 40 give x and y in 40..360. They depend
     * on centerPoint and areaRadius from the last onDraw.
     */
    val maxY: Int
        get() = centerPoint.y + areaRadius - rockerRadius

    val minX: Int
        get() = centerPoint.x - areaRadius + rockerRadius

    val minY: Int
        get() = centerPoint.y - areaRadius + rockerRadius

    val maxX: Int
        get() = centerPoint.x + areaRadius - rockerRadius

    var mRockerRadius: Int
        get() = rockerRadius
        set(radius) {
            rockerRadius = radius
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        val height = measuredHeight
        val centerX = width / 2
        val centerY = height / 2
        centerPoint.set(centerX, centerY)
        // The base circle's radius is half the smaller dimension, so it always fits inside the
        // view.
        areaRadius = if (width > height) centerY else centerX
        // A zero coordinate is treated as an unset point and moved to the center.
        if (touchPoint.x == 0 || touchPoint.y == 0) {
            touchPoint.set(centerPoint.x, centerPoint.y)
        }
        activeBitmap?.let { bitmap ->
            if (srcRect == null) {
                srcRect = Rect(0, 0, bitmap.width, bitmap.height)
            } else {
                srcRect!!.right = bitmap.width
                srcRect!!.bottom = bitmap.height
            }
            if (dstRect == null) {
                dstRect = Rect(
                    centerPoint.x - areaRadius,
                    centerPoint.y - areaRadius,
                    centerPoint.x + areaRadius,
                    centerPoint.y + areaRadius
                )
            } else {
                dstRect!!.left = centerPoint.x - areaRadius
                dstRect!!.top = centerPoint.y - areaRadius
                dstRect!!.right = centerPoint.x + areaRadius
                dstRect!!.bottom = centerPoint.y + areaRadius
            }
            canvas.drawBitmap(bitmap, srcRect, dstRect!!, bitmapPaint)
        }

        drawBitmap?.let { bitmap ->
            if (srcRect == null) {
                srcRect = Rect(0, 0, bitmap.width, bitmap.height)
            } else {
                srcRect!!.right = bitmap.width
                srcRect!!.bottom = bitmap.height
            }
            // A new rectangle replaces dstRect here; the next pass reuses it for the base image by
            // overwriting all four sides.
            dstRect = Rect(
                touchPoint.x - rockerRadius,
                touchPoint.y - rockerRadius,
                touchPoint.x + rockerRadius,
                touchPoint.y + rockerRadius
            )
            canvas.drawBitmap(bitmap, srcRect, dstRect!!, rockerPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Uses the given size only for EXACTLY specs; otherwise the size falls back to 400 px, so
        // wrap_content gives a 400 × 400 view.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) width else DEFAULT_SIZE,
            if (heightMode == MeasureSpec.EXACTLY) height else DEFAULT_SIZE
        )
        // Each layout pass recenters the rocker, including the one triggered by setRockerRadius.
        touchPoint.set(measuredWidth / 2, measuredHeight / 2)
    }

    /**
     * Always returns true, consuming every event. When VirtualHandleController.isEnabled is set,
     * or when mCanTouchMove is set with a non-null mLister, the event goes to mLister and the
     * stick does not move.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            VirtualHandleController.isEnabled -> mLister?.onKeyTouch(this)
            mCanTouchMove && null != mLister -> {
                mLister?.onKeyMove(this)
            }

            else -> {
                val activeIndex = event.actionIndex
                val x = event.getX(activeIndex)
                val y = event.getY(activeIndex)
                // event.action carries the pointer index for secondary-pointer actions, so those
                // never equal the constants below and are ignored. ACTION_MOVE reports index 0, so
                // the first pointer drives the stick.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> onRockerDown(x, y)
                    MotionEvent.ACTION_MOVE -> {
                        onRockerMove(x, y)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRockerUp()
                }
            }
        }
        return true
    }

    /**
     * The mode is only passed back to the listener callbacks; drawing and clamping ignore it.
     */
    fun setDirectionMode(mDirectionMode: DirectionMode) {
        directionMode = mDirectionMode
    }

    fun setOnHandleStickOperateListener(listener: OnHandleStickOperateListener?) {
        this.listener = listener
    }

    /**
     * Sets the idle and pressed rocker images to the same bitmap, so touching no longer swaps the
     * rocker.
     */
    fun setRockerBitmap(bitmap: Bitmap?) {
        rockerBitmap = bitmap
        rockerBitmapAlt = bitmap
        drawBitmap = bitmap
        invalidate()
    }

    /**
     * Maps a size step to pixels at 5 px per step around 70: index 5 gives 70, 10 gives 95 and 0
     * gives 45.
     */
    fun setRockerRadius(index: Int) {
        rockerRadius = (70 + ((index - 5) * 0.1 * 50)).toInt()
        requestLayout()
    }

    interface OnHandleStickOperateListener {
        fun onStickStart(x: Int, y: Int, mode: DirectionMode)

        /**
         * x and y are the clamped rocker center; the min and max values are its reachable bounds,
         * letting the receiver scale the position.
         */
        fun onStickMove(
            x: Int, y: Int, maxX: Int, maxY: Int, minX: Int, minY: Int,
            mode: DirectionMode
        )

        fun onStickEnd(mode: DirectionMode)
    }

    companion object {
        private const val DEFAULT_SIZE = 400
        private const val DEFAULT_ROCKER_RADIUS = 40


        private const val ANGLE_0 = 0.0
        /**
         * These boundaries lie 22.5° either side of each multiple of 45°, splitting the circle
         * into the eight sectors used by selectBitmapByAngle.
         */
        private const val ANGLE_22_5 = 22.5
        private const val ANGLE_67_5 = 67.5
        private const val ANGLE_112_5 = 112.5
        private const val ANGLE_157_5 = 157.5
        private const val ANGLE_202_5 = 202.5
        private const val ANGLE_247_5 = 247.5
        private const val ANGLE_292_5 = 292.5
        private const val ANGLE_337_5 = 337.5

        private const val FULL_CIRCLE_DEGREES = 360.0


    }

    enum class DirectionMode {
        L, R
    }
}
