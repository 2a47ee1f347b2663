/*
 * Draws a circular key wheel and lets the user drag it around a screen. Each key in mWheelKeyList
 * gets one ring-shaped sector, and sectors are drawn only while the centre is marked pressed. Each
 * pressed redraw rebuilds one Region per sector in centre-origin coordinates, and hitTestArea maps
 * a touch point onto those Regions to get a key index. The index is stored in mLastArea so the
 * next draw highlights that sector. onMeasure derives every radius and bound from mWRadius, so
 * setRadius has to run before measuring. onTouch moves the view within the screen and, on release,
 * snaps its edges to nearby SupportLineView guides in the parent FrameLayout.
 */
package com.dravovel.mobileirdc.ui.view.jview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Many fields used here (centerStr, basePadding, size, maxTextSize, the margin and raw-coordinate
 * fields, listeners, movable, moved) come from CustomKeyView and keep their values between calls.
 */
open class WheelKeyView : CustomKeyView {
    /**
     * Keys in sector order: index i here matches index i in mRegionList and the value kept in
     * mLastArea.
     */
    open var mWheelKeyList: MutableList<JVkeyBean> = mutableListOf()
    /**
     * Half the view's side length in pixels, and the canvas origin offset in onDraw. It stays 0
     * until setRadius runs, so the view measures as 0×0 before that.
     */
    var mWRadius: Float = 0f //圆的半径
    /**
     * Set in onMeasure to mWRadius / 2.5. It sizes the centre bitmap, the hole cut out of each
     * sector and the touchable centre square.
     */
    private var centerRadius: Float = 0f //中圆半径
    /**
     * Set in onMeasure to mWRadius × 142 / 165. It is the outer edge of the sectors and the outer
     * anchor for label placement.
     */
    private var outerRadius: Float = 0f //外圈半径
    /**
     * Degrees per sector, recomputed on every draw from the key count.
     */
    private var sweepAngle: Float = 0f //扇形角度

    private val arcBounds: RectF = RectF() //外圆大小
    private lateinit var centerBgPaint: Paint //中圆画笔
    private lateinit var textPaint2: Paint //文字画笔
    /**
     * When true, onDraw paints the sectors and the pressed centre image; when false, it paints
     * only the normal centre image.
     */
    private var pressed: Boolean = false //中间是否按下
    private lateinit var centerNormalBitmap: Bitmap //中间默认背景
    private lateinit var centerPressBitmap: Bitmap //中间按下时背景
    private lateinit var arcPaint: Paint //圆弧画笔
    /**
     * Square of half-side centerRadius × 2/3. Its centre (the origin) places the cut-out circle,
     * although the cut-out itself uses centerRadius as its radius.
     */
    private val innerBounds: RectF = RectF() //内矩形
    private val outerBounds: RectF = RectF() //外矩形
    private lateinit var selectPaint: Paint
    var mOnWheelClickListener: WheelClickListener? = null
    /**
     * Rebuilt on every pressed draw, in canvas coordinates with the origin at the wheel centre. It
     * is empty until the first such draw.
     */
    var mRegionList: MutableList<Region> = mutableListOf()
    /**
     * Index of the sector to highlight, or -1 for none.
     */
    var mLastArea: Int = -1
    private var layoutParams2: FrameLayout.LayoutParams? = null
    /**
     * Caches findViewById results by id. A null lookup is not stored, so a missing id is searched
     * again on each call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise it looks the view up and caches it only
     * when found.
     */
    open fun findCachedViewById(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (null == view) {
            view = findViewById(viewId)
            if (null != view)
                viewCache[viewId] = view
        }
        return view
    }

    /**
     * Drops the highlight and the hit-test regions. Hits cannot be resolved again until the next
     * pressed draw refills mRegionList.
     */
    fun resetSelection() {
        mLastArea = -1
        mRegionList.clear()
    }

    /**
     * Uses the key's description when it is non-empty, and otherwise a label derived from the scan
     * code.
     */
    fun getKeyName(bean: JVkeyBean): String = if (bean.keyboardDescription.isNullOrEmpty()) {
        VirtualKeyEditView.mouseKeyLabel(bean.scanCode)
    } else {
        bean.keyboardDescription
    }

    // 判断点击位置所在的区域是哪个
    fun hitTestArea(x: Float, y: Float, regions: List<Region>): Int {
        // Shifts view coordinates by mWRadius into the centre-origin space the Regions were built
        // in. Example: with mWRadius 50, a touch at (80, 50) becomes (30, 0), which is on the 0°
        // side. Returns the first matching sector index, or -1.
        var realX = x
        var realY = y
        realX -= mWRadius
        realY -= mWRadius
        for (i in 0 until mRegionList.size) {
            val region = regions[i]
            if (region.contains(realX.toInt(), realY.toInt())) {
                return i
            }
        }
        return -1
    }

    /**
     * Tests an axis-aligned square, not a circle, of side 2 × centerRadius around the view centre.
     * With mWRadius 50, centerRadius is 20, so both x and y must lie in 30..70.
     */
    fun isInsideWheel(x: Float, y: Float): Boolean {
        return x >= mWRadius - centerRadius && x <= mWRadius + centerRadius &&
                y >= mWRadius - centerRadius && y <= mWRadius + centerRadius
    }

    /**
     * Each step of radius adds 5 px, and 5 gives the default 50: radius 10 yields 75, radius 1
     * yields 30. Sizes and bounds are derived from mWRadius in onMeasure, not here.
     */
    open fun setRadius(radius: Int) {
        // 滚轮半径：默认50，步长系数0.1
        mWRadius = (50f + (radius.toFloat() - 5) * 0.1 * 50).toFloat()
        invalidate()
    }

    /**
     * Switches between the sector view and the idle centre-only view, then redraws.
     */
    fun setCenterPressed(pressed: Boolean) {
        this.pressed = pressed
        invalidate()
    }

    constructor(context: Context) : this(context, null)


    /**
     * Paints and bitmaps are created here, so they exist before the first draw.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr, -1) {
        initPaints()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the origin to the wheel centre. All later drawing, paths and Regions use
        // centre-based coordinates.
        canvas.translate(mWRadius, mWRadius)
        // With 4 keys each sector spans 90°.
        sweepAngle = 360f / mWheelKeyList.size //绘制每个扇形的角度
        // Sectors and their Regions exist only in pressed mode, so hit testing depends on at least
        // one pressed draw.
        if (pressed) {
            mRegionList.clear()
            // 绘制区域
            for (i in mWheelKeyList.indices) {
                // Android arc angles run clockwise from 3 o'clock, so sector 0 starts at 6
                // o'clock. With 4 keys, sectors start at 90°, 180°, 270° and 360°.
                val startAngle: Float = 90f + i * sweepAngle
                val path = createSectorPath(
                    innerBounds, outerBounds, startAngle - 1f, sweepAngle - 1f
                )
                // Each arc starts 1° early and spans 1° less than the sweep, which leaves a 1° gap
                // before the next sector.
                canvas.drawArc(
                    arcBounds,
                    startAngle - 1f,
                    (sweepAngle - 1f),
                    true,
                    arcPaint
                )
                var text = getKeyName(mWheelKeyList[i])
                // The label sits on the sector's middle angle, halfway between outerRadius and
                // centerRadius × 2/3. With mWRadius 50 that is (43.0 + 13.3) / 2 ≈ 28.2 px from
                // the centre.
                drawSectorLabel(
                    canvas,
                    startAngle + sweepAngle / 2,
                    text,
                    textPaint2,
                    outerRadius,
                    centerRadius * 2f / 3
                )
                // The Region is built from the same path that is highlighted, so what is hit and
                // what is painted match.
                val region = createRegion(path)
                mRegionList.add(region)

                // Draws along the sector's end angle, between centerRadius × 2/3 and centerRadius.
                // The stroke colour has zero alpha, and the centre bitmap is drawn over this area
                // afterwards.
                drawSeparator(
                    canvas,
                    centerRadius,
                    centerRadius * 2f / 3,
                    (startAngle + sweepAngle).toDouble()
                )

                // The highlight is drawn after the sector's label and separator, so it covers
                // them.
                if (mLastArea == i) {
                    canvas.drawPath(path, selectPaint)
                }
            }
            // The pressed centre image is drawn last in this branch, so it sits over the inner
            // ends of every sector.
            val rect = RectF(-centerRadius, -centerRadius, centerRadius, centerRadius)
            canvas.drawBitmap(centerPressBitmap, null, rect, centerBgPaint)
        } else {
            val rect = RectF(-centerRadius, -centerRadius, centerRadius, centerRadius)
            canvas.drawBitmap(centerNormalBitmap, null, rect, centerBgPaint)
        }

        // The centre text is drawn after either bitmap so it stays on top.
        if (!TextUtils.isEmpty(centerStr)) {
            drawCenterText(canvas, centerStr)
        }
    }

    /**
     * The view is always square at round(2 × mWRadius). With mWRadius 50: side 100, centerRadius
     * 20, outerRadius ≈ 43.03, inner square half-side ≈ 13.33.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredSize = (mWRadius * 2f).roundToInt()
        centerRadius = (mWRadius / 2.5).toFloat()
        outerRadius = (mWRadius * 142) / 165 // 自定义半径
        // 矩形用来绘制
        arcBounds.set(-outerRadius, -outerRadius, outerRadius, outerRadius)

        innerBounds.set(
            -centerRadius * 2f / 3,
            -centerRadius * 2f / 3,
            centerRadius * 2f / 3,
            centerRadius * 2f / 3
        )
        outerBounds.set(-outerRadius, -outerRadius, outerRadius, outerRadius)
        setMeasuredDimension(desiredSize, desiredSize)
        Log.i(TAG, "mWRadius=$mWRadius")
    }

    /**
     * Consumes only touches in the centre square. In edit mode it reports a long press, otherwise
     * a press; any other touch returns false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isInsideWheel(event.x, event.y)) {
            if (VirtualKeyEditView.isEditingKey()) {
                clickListener?.onLongPress(this@WheelKeyView)
            } else {
                clickListener?.onPress(this@WheelKeyView)
            }
            return true
        }
        return false
    }

    /**
     * Called once from the constructor. The two centre bitmaps are decoded from resources here.
     */
    private fun initPaints() {
        selectPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#99FDC43D") // 半透明黄色
        }

        textPaint2 = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            // Writes the superclass basePadding as a side effect. This text size is overwritten
            // before any label or centre text is drawn.
            basePadding = resources.displayMetrics.density * 6
            textSize = basePadding
            textAlign = Paint.Align.CENTER
        }

        arcPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4D000000")
        }

        centerBgPaint = Paint().apply {
            isAntiAlias = true
        }
        centerNormalBitmap =
            BitmapFactory.decodeResource(context.resources, R.mipmap.img_handle_rocker_default)
        centerPressBitmap =
            BitmapFactory.decodeResource(context.resources, R.mipmap.img_handle_rocker_press)


    }

    /**
     * textPaint2 is shared with the sector labels, so its size is reset on every call.
     */
    private fun drawCenterText(canvas: Canvas, text: String) {
        basePadding = resources.displayMetrics.density * 6
        // Example: density 3 and size 4 give 18 + 8 = 26 px, capped at maxTextSize.
        var textSize = basePadding + size * 2
        if (textSize > maxTextSize) {
            textSize = maxTextSize
        }
        textPaint2.textSize = textSize
        val fontMetrics: Paint.FontMetrics = textPaint2.fontMetrics
        // Half the font height minus its descent moves the baseline so the text is vertically
        // centred on the origin.
        val centerY =
            (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom // 计算绘制起始点的Y坐标
        canvas.drawText(text, 0f, centerY, textPaint2)
    }

    /**
     * Places text centred at the midpoint between the point at radius and the point at offset
     * along the given angle.
     */
    private fun drawSectorLabel(
        canvas: Canvas,
        angle: Float,
        text: String,
        paint: Paint,
        radius: Float,
        offset: Float
    ) {
        val rect = Rect()
        // Fixed pixel size that does not scale with density. It also changes the shared paint for
        // later callers.
        paint.textSize = 38f
        val fontMetrics = paint.fontMetrics
        val yPos = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        paint.getTextBounds(text, 0, text.length, rect)

        var textOffsetPoint = PointF()
        var radiusPoint = PointF()

        val cosR: Double
        val sinR: Double
        // All four branches reduce to cos(angle) and sin(angle). That includes angles above 360,
        // such as the last sector's mid-angle, which reach the final branch.
        if (angle in 0.0..90.0) {
            cosR = cos(Math.toRadians(angle.toDouble()))
            sinR = sin(Math.toRadians(angle.toDouble()))
        } else if (angle > 90 && angle <= 180) {
            cosR = -cos(Math.toRadians(180 - angle.toDouble()))
            sinR = sin(Math.toRadians(180 - angle.toDouble()))
        } else if (angle > 180.0 && angle <= 270.0) {
            cosR = -cos(Math.toRadians(angle.toDouble() - 180.0))
            sinR = -sin(Math.toRadians(angle.toDouble() - 180.0))
        } else {
            cosR = cos(Math.toRadians(360 - angle.toDouble()))
            sinR = -sin(Math.toRadians(360 - angle.toDouble()))
        }

        textOffsetPoint[(cosR * offset).toFloat()] = (sinR * offset).toFloat()
        radiusPoint[(cosR * radius).toFloat()] = (sinR * radius).toFloat()

        val pointF = PointF()
        // Averages the two points. With angle 90, radius 43 and offset 13.3, the result is (0,
        // 28.2), straight below the centre in canvas coordinates.
        pointF[(radiusPoint.x + textOffsetPoint.x) / 2] =
            (radiusPoint.y + textOffsetPoint.y) / 2

        Log.i(
            TAG,
            "X= " + (radiusPoint.x + textOffsetPoint.x) / 2 + "  y=" + (radiusPoint.y + textOffsetPoint.y) / 2
        )
        canvas.drawText(text, pointF.x, pointF.y + yPos, paint)
    }

    /**
     * Builds the wedge from the origin to the outer arc. moveTo followed by arcTo joins the centre
     * to the arc start, and subtracting a centerRadius circle leaves a ring segment.
     */
    private fun createSectorPath(
        inSide: RectF, out: RectF, startAngle: Float, angle: Float
    ): Path {
        // 小圆路径
        val innerPath = Path().apply {
            moveTo(inSide.centerX(), inSide.centerY())
            addCircle(inSide.centerX(), inSide.centerY(), centerRadius, Path.Direction.CW)
        }
        // 需要渲染的区域
        val outLayerPath = Path().apply {
            moveTo(out.centerX(), out.centerY())
            arcTo(out, startAngle, angle)
        }
        // (大圆减去小圆)path
        return Path().apply {
            // Path.op stores outLayerPath minus innerPath into this new path.
            op(outLayerPath, innerPath, Path.Op.DIFFERENCE)
        }
    }

    /**
     * Turns a path into pixel coverage for hit testing. The clip is the path's bounding box
     * truncated to integers.
     */
    private fun createRegion(path: Path): Region {
        val region = Region()
        val pathBounds = RectF()
        // The true flag requests exact bounds rather than control-point bounds.
        path.computeBounds(pathBounds, true)
        val pathRegion =
            Region(
                pathBounds.left.toInt(),
                pathBounds.top.toInt(),
                pathBounds.right.toInt(),
                pathBounds.bottom.toInt()
            )
        region.setPath(path, pathRegion)
        return region
    }

    /**
     * Every branch evaluates to (r·cos a, −r·sin a), so angles here run counter-clockwise with y
     * negated. Angles above 360 match no branch, and the path stays empty.
     */
    private fun drawSeparator(
        canvas: Canvas,
        outerRadius: Float,
        innerRadius: Float,
        angle: Double
    ) {
        val path = Path()
        val paint = Paint().apply {
            color = Color.parseColor("#00000000")
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 5f
        }

        if (angle in 0.0..90.0) {
            path.moveTo(
                innerRadius * cos(Math.toRadians(angle).toFloat().toDouble()).toFloat(),
                -innerRadius * sin(Math.toRadians(angle).toFloat().toDouble()).toFloat()
            )
            path.lineTo(
                outerRadius * cos(Math.toRadians(angle).toFloat().toDouble()).toFloat(),
                -outerRadius * sin(Math.toRadians(angle).toFloat().toDouble()).toFloat()
            )
        } else if (angle in 90.0..180.0) {
            path.moveTo(
                -innerRadius * sin(Math.toRadians(angle - 90f).toFloat().toDouble())
                    .toFloat(),
                -innerRadius * cos(Math.toRadians(angle - 90).toFloat().toDouble())
                    .toFloat()
            )
            path.lineTo(
                -outerRadius * sin(Math.toRadians(angle - 90).toFloat().toDouble())
                    .toFloat(),
                -outerRadius * cos(Math.toRadians(angle - 90).toFloat().toDouble())
                    .toFloat()
            )
        } else if (angle in 180.0..270.0) {
            path.moveTo(
                -innerRadius * cos(Math.toRadians(angle - 180).toFloat().toDouble())
                    .toFloat(),
                innerRadius * sin(Math.toRadians(angle - 180).toFloat().toDouble())
                    .toFloat()
            )
            path.lineTo(
                -outerRadius * cos(Math.toRadians(angle - 180).toFloat().toDouble())
                    .toFloat(),
                outerRadius * sin(Math.toRadians(angle - 180).toFloat().toDouble())
                    .toFloat()
            )
        } else if (angle in 270.0..360.0) {
            path.moveTo(
                innerRadius * sin(Math.toRadians(angle - 270).toFloat().toDouble())
                    .toFloat(),
                innerRadius * cos(Math.toRadians(angle - 270).toFloat().toDouble())
                    .toFloat()
            )
            path.lineTo(
                outerRadius * sin(Math.toRadians(angle - 270).toFloat().toDouble())
                    .toFloat(),
                outerRadius * cos(Math.toRadians(angle - 270).toFloat().toDouble())
                    .toFloat()
            )
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Handles dragging only when movable. The view follows the finger in raw screen coordinates,
     * is clamped to the screen, and its margins are saved and snapped to guides on release.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!movable) {
            return false
        }

        // Current size is captured for clamping and snapping in the later branches.
        viewHeight = height
        viewWidth = width

        when (event.action) {
            // A drag can only begin inside the centre square; elsewhere the gesture is declined.
            MotionEvent.ACTION_DOWN -> {
                if (!isInsideWheel(event.x, event.y)) {
                    return false
                }
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downRawX = lastRawX
                downRawY = lastRawY
                moveListener?.onDown(downRawX, downRawY, this)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!movable) {
                    return true
                }
                moved = true

                // Deltas are taken from the previous event, not from the down point, because
                // lastRawX and lastRawY are updated after each move.
                val dx = event.rawX.toInt() - lastRawX
                val dy = event.rawY.toInt() - lastRawY

                // 按钮允许移动的边界
                leftMargin = v.left + dx
                topMargin = v.top + dy
                var rightEdge = v.right + dx
                var bottomEdge = v.bottom + dy
                // Each clamp moves the opposite edge with it so the size is kept. Example: left 10
                // with dx −30 gives −20, which becomes 0 with right = viewWidth.
                if (leftMargin < 0) {
                    leftMargin = 0
                    rightEdge = leftMargin + viewWidth
                }
                if (rightEdge > screenWidth) {
                    rightEdge = screenWidth
                    leftMargin = rightEdge - viewWidth
                }
                if (topMargin < 0) {
                    topMargin = 0
                    bottomEdge = topMargin + viewHeight
                }
                if (bottomEdge > screenHeight) {
                    bottomEdge = screenHeight
                    topMargin = bottomEdge - viewHeight
                }
                // Repositions immediately. Layout params are only rewritten on release.
                v.layout(leftMargin, topMargin, rightEdge, bottomEdge)

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                moveListener?.onMove(leftMargin, topMargin, this)
            }

            MotionEvent.ACTION_UP -> {
                // Snapping and saving margins happen only if a move was seen during this gesture.
                if (moved) {
                    layoutParams2 = layoutParams as FrameLayout.LayoutParams
                    // 拖动结束后,按钮自动吸附到辅助线
                    var viewGroup: FrameLayout = this@WheelKeyView.parent as FrameLayout
                    var supportLineViewLeft = -1
                    var supportLineViewLeftWidth = 0
                    var supportLineViewTop = -1
                    var supportLineViewTopHeight = 0

                    // Orientation 1 guides provide an x centre and orientation 2 guides a y
                    // centre. If several match, the last child wins.
                    for (i in 0 until viewGroup.childCount) {
                        val view = viewGroup.getChildAt(i)
                        if (view is SupportLineView && (view as SupportLineView).getOrientation() == 1) {
                            supportLineViewLeft = view.getLeftMargin()
                            supportLineViewLeftWidth = view.getWidth()
                        }
                        if (view is SupportLineView && (view as SupportLineView).getOrientation() == 2) {
                            supportLineViewTop = view.getTopMargin()
                            supportLineViewTopHeight = view.getHeight()
                        }
                    }

                    // Left of or on the guide: the right edge snaps to the guide if the view
                    // overlaps it or the right edge is within 50 px. Example: width 100, guide at
                    // 300, left 180 gives a right edge 20 px away, so left becomes 200.
                    if (supportLineViewLeft != -1) {
                        val centerX = supportLineViewLeft + supportLineViewLeftWidth / 2
                        if (leftMargin + viewWidth / 2 <= centerX) {
                            if (centerX - (leftMargin + viewWidth / 2) <= viewWidth / 2
                                || centerX - (leftMargin + viewWidth) <= 50
                            ) {
                                leftMargin = centerX - viewWidth
                            }
                        } else {
                            // Right of the guide: the left edge snaps to the guide if the view
                            // overlaps it or the left edge is within 50 px.
                            if ((leftMargin + viewWidth / 2) - centerX < viewWidth / 2
                                || leftMargin - centerX <= 50
                            ) {
                                leftMargin = centerX
                            }
                        }
                    }
                    if (supportLineViewTop != -1) {
                        val centerY = supportLineViewTop + supportLineViewTopHeight / 2
                        // Vertical snapping mirrors the horizontal case for a view whose centre is
                        // above or on the guide.
                        if (topMargin + viewHeight / 2 <= centerY) {
                            if (centerY - (topMargin + viewHeight / 2) <= viewHeight / 2
                                || centerY - (topMargin + viewHeight) <= 50
                            ) {
                                topMargin = centerY - viewHeight
                            }
                        } else {
                            // Below the guide: the top edge snaps to the guide when it lies from
                            // half a height above the guide to less than 50 px below it.
                            if (topMargin - centerY >= -(viewHeight / 2)
                                && topMargin - centerY < 50
                            ) {
                                topMargin = centerY
                            }
                        }
                    }

                    // Writing the final margins back to the layout params makes them the view's
                    // position in the parent.
                    layoutParams2?.apply {
                        this.leftMargin = this@WheelKeyView.leftMargin
                        this.topMargin = this@WheelKeyView.topMargin
                        this@WheelKeyView.layoutParams = this
                    }

                }

                upRawX = event.rawX.toInt()
                upRawY = event.rawY.toInt()

                // Pixels are truncated to integers, so this means no net movement. Any snapping
                // above has already been applied before this check.
                if (abs(downRawX - upRawX) < 1 && abs(downRawY - upRawY) < 1) {
                    // 移动距离太小，让给OnClick处理
                    return false
                }
                moveListener?.onUp(upRawX, upRawY, this)
            }
        }

        return true
    }

    // 中间的背景替换
    fun setCenterBitmap(id: Int) {
        // Only the normal centre image is replaced; the pressed image stays as loaded in
        // initPaints.
        centerNormalBitmap = BitmapFactory.decodeResource(context.resources, id)
        invalidate()
    }

    companion object {
        const val TAG = "WheelKeyView"
    }
}
