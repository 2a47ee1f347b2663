/*
 * Custom view for a virtual analog stick: a ring bitmap plus a knob bitmap that follows the
 * finger. computeKnobPosition clamps touches so the knob center stays within maxRadius -
 * rockerRadius of the view center. The RockerListener receives onPress, then onMove with the knob
 * position and its allowed bounds, then onRelease, each tagged with directionMode. Ring and knob
 * show their pressed bitmaps while touched. centerPoint and maxRadius are set in onDraw, so the
 * touch math and bounds use the latest draw.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.R;

/**
 * @description 虚拟手柄摇杆
 */
public class VirtualHandleRockerView extends View {

    /**
     * The view only stores this value and passes it to every listener callback; nothing here
     * branches on it.
     */
    public enum DirectionMode {

        L, R

    }

    /**
     * 默认尺寸
     */
    private final static int DEFAULT_SIZE = 400;

    /**
     * 默认半径
     */
    private final static int DEFAULT_RADIUS = 50;

    /**
     * 外圈半径
     */
    private int maxRadius;

    /**
     * 小球半径
     */
    private int rockerRadius;

    /**
     * 外环图片
     */
    private Bitmap defaultRing;
    /**
     * Pressed counterparts of the ring and knob, swapped in on ACTION_DOWN and swapped out on up
     * or cancel.
     */
    private Bitmap pressedRing;

    /**
     * 小球图片
     */
    private Bitmap defaultKnob;
    private Bitmap pressedKnob;

    /**
     * 绘制外环画笔
     */
    private Paint ringPaint;

    /**
     * 绘制小球画笔
     */
    private Paint knobPaint;

    /**
     * 操纵中心小球的坐标（包括滑动时和移动时）
     */
    private Point knobPosition;

    /**
     * 圆心点的坐标
     */
    private Point centerPoint;

    /**
     * 当前绘制的外环图片
     */
    private Bitmap currentRing;

    /**
     * 当前绘制的摇杆图片
     */
    private Bitmap currentKnob;

    /**
     * 摇杆移动方向模式
     */
    private DirectionMode directionMode = DirectionMode.L;

    private RockerListener listener;

    public VirtualHandleRockerView(Context context) {
        this(context, null);
    }

    /**
     * loadAttributes runs first to set the starting images, then initPaints creates centerPoint
     * and knobPosition, which drawing and touch handling rely on.
     */
    public VirtualHandleRockerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initPaints();
    }

    /**
     * 限制小球移动的最大距离
     */
    private Point computeKnobPosition(Point centerPoint, Point touchPoint, float maxRadius, float minMoveRadius) {
        float xDiff = (float) (touchPoint.x - centerPoint.x);
        float yDiff = (float) (touchPoint.y - centerPoint.y);
        float touchDistance = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);

        // The angle is in radians from -π to π, clockwise on screen because y grows downward;
        // touches above the center negate the acos result.
        double angle = Math.acos(xDiff / touchDistance) * (touchPoint.y < centerPoint.y ? -1 : 1);

        normalizeAngle(angle);

        if (touchDistance + minMoveRadius <= maxRadius) {
            // 触点在可移动范围内时直接使用
            return touchPoint;
        }
        // Beyond the limit the point is projected along the same angle onto a circle of radius
        // maxRadius - minMoveRadius. For example, center (200,200), maxRadius 200, rockerRadius 50
        // and a touch at (200,450) give (200,350).
        int x1 = (int) (centerPoint.x + Math.cos(angle) * (maxRadius - minMoveRadius));
        int y1 = (int) (centerPoint.y + Math.sin(angle) * (maxRadius - minMoveRadius));
        return new Point(x1, y1);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Values are read by position in the styleable array: 0 is the knob radius, 1 and 2 the
        // default and pressed ring, and 3 and 4 the default and pressed knob.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VirtualHandleRockerView);

        Drawable defaultRingDrawable = typedArray.getDrawable(1);
        Drawable pressedRingDrawable = typedArray.getDrawable(2);
        // Pressed bitmaps are read only when the default exists, and each drawable must be a
        // BitmapDrawable for the cast to succeed.
        if (defaultRingDrawable != null) {
            defaultRing = ((BitmapDrawable) defaultRingDrawable).getBitmap();
            pressedRing = ((BitmapDrawable) pressedRingDrawable).getBitmap();
        }
        Drawable defaultKnobDrawable = typedArray.getDrawable(3);
        Drawable pressedKnobDrawable = typedArray.getDrawable(4);
        if (defaultKnobDrawable != null) {
            defaultKnob = ((BitmapDrawable) defaultKnobDrawable).getBitmap();
            pressedKnob = ((BitmapDrawable) pressedKnobDrawable).getBitmap();
        }

        // Knob radius in pixels, falling back to DEFAULT_RADIUS, 50 px, when the attribute is
        // absent.
        rockerRadius = typedArray.getDimensionPixelOffset(0, DEFAULT_RADIUS);
        typedArray.recycle();

        // Either image may stay null, in which case onDraw skips that layer.
        currentRing = defaultRing;
        currentKnob = defaultKnob;
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);

        knobPaint = new Paint();
        knobPaint.setAntiAlias(true);

        centerPoint = new Point();
        knobPosition = new Point();
    }

    private void setKnobPosition(float x, float y) {
        knobPosition.set((int) x, (int) y);
        invalidate();
    }

    /**
     * 计算摇杆移动的角度
     * <p>
     * returns an angle between 0-360 of the given angle.
     */
    private double normalizeAngle(double angle) {
        // Converts radians to whole degrees from 0 to 359; for example, -π/2 gives -90 and returns
        // 270.
        angle = Math.round((angle / Math.PI) * 180);
        if (!(angle >= 0)) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Replacing the bitmaps always shows the default image, even during a touch, until the next
     * press.
     */
    public void setRingBitmaps(Bitmap defaultRingBitmap, Bitmap pressedRingBitmap) {
        defaultRing = defaultRingBitmap;
        pressedRing = pressedRingBitmap;
        currentRing = defaultRing;
        invalidate();
    }

    public void setKnobBitmap(Bitmap defaultKnobBitmap, Bitmap pressedKnobBitmap) {
        defaultKnob = defaultKnobBitmap;
        pressedKnob = pressedKnobBitmap;
        currentKnob = defaultKnob;
        invalidate();
    }

    /**
     * Bounds of the knob center are the view center ± (maxRadius - rockerRadius) on each axis, the
     * square around its circular travel. For example, a 400x400 view with rockerRadius 50 gives
     * 50..350; the values depend on the last onDraw.
     */
    public int getMaxX() {
        return centerPoint.x + maxRadius - rockerRadius;
    }

    public int getMaxY() {
        return centerPoint.y + maxRadius - rockerRadius;
    }

    public int getMinX() {
        return centerPoint.x - maxRadius + rockerRadius;
    }

    public int getMinY() {
        return centerPoint.y - maxRadius + rockerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int centerX = width / 2;
        int centerY = height / 2;

        // 更新圆心点
        centerPoint.set(centerX, centerY);

        // 计算半径
        maxRadius = (width > height) ? centerY : centerX;

        // Before the first touch knobPosition is (0,0), so the knob starts at the center; any
        // coordinate of 0 triggers the same reset.
        if (knobPosition.x == 0 || knobPosition.y == 0) {
            knobPosition.set(centerPoint.x, centerPoint.y);
        }

        if (currentRing != null) {
            Rect rectSrc = new Rect(0, 0, currentRing.getWidth(), currentRing.getHeight());
            // The ring is inset by rockerRadius so its edge matches the farthest reach of the knob
            // center. For example, a 400x400 view with rockerRadius 50 draws it from 50 to 350.
            Rect rectDest = new Rect(centerPoint.x - maxRadius + rockerRadius, centerPoint.y - maxRadius + rockerRadius,
                    centerPoint.x + maxRadius - rockerRadius, centerPoint.y + maxRadius - rockerRadius);
            canvas.drawBitmap(currentRing, rectSrc, rectDest, ringPaint);
        }

        if (currentKnob != null) {
            Rect rectSrc = new Rect(0, 0, currentKnob.getWidth(), currentKnob.getHeight());
            // The knob is drawn as a square of side 2*rockerRadius centered on knobPosition.
            Rect rectDest = new Rect(knobPosition.x - rockerRadius, knobPosition.y - rockerRadius,
                    knobPosition.x + rockerRadius, knobPosition.y + rockerRadius);
            canvas.drawBitmap(currentKnob, rectSrc, rectDest, knobPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int mWidth;
        int mHeight;
        // Each side keeps the parent's size only under EXACTLY; AT_MOST and UNSPECIFIED fall back
        // to 400 px.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = DEFAULT_SIZE;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = DEFAULT_SIZE;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentRing = pressedRing;
                currentKnob = pressedKnob;
                if (listener != null) {
                    // onPress reports the knob position before this touch is applied, normally the
                    // center left by the previous release; the fall-through then reports the
                    // touched position through onMove.
                    listener.onPress(knobPosition.x, knobPosition.y, directionMode);
                }
                // 按下后同样按当前触点更新摇杆位置
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Passing rockerRadius as minMoveRadius keeps the knob center within the ring's
                // inset edge.
                knobPosition = computeKnobPosition(centerPoint, new Point((int) x, (int) y), maxRadius, rockerRadius);
                setKnobPosition(knobPosition.x, knobPosition.y);

                if (listener != null) {
                    // Bounds are recomputed on every move, so they follow changes of size or
                    // rockerRadius after the next draw.
                    listener.onMove(knobPosition.x, knobPosition.y, getMaxX(), getMaxY(),
                            getMinX(), getMinY(), directionMode);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentRing = defaultRing;
                currentKnob = defaultKnob;
                x = event.getX();
                y = event.getY();
                // The knob returns to the center on release, wherever the finger lifted.
                setKnobPosition(centerPoint.x, centerPoint.y);

                if (listener != null) {
                    listener.onRelease(directionMode);
                }
                break;

            default:
                break;
        }

        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public DirectionMode getDirectionMode() {
        return directionMode;
    }

    public void setDirectionMode(DirectionMode directionMode) {
        this.directionMode = directionMode;
    }

    public int getRockerRadius() {
        return rockerRadius;
    }

    public void setOnShakeListener(RockerListener listener) {
        this.listener = listener;
    }

    /**
     * The new radius changes the ring inset and knob size at the next redraw, and the clamp limit
     * and bounds at the next touch.
     */
    public void setRockerRadius(int rockerRadius) {
        this.rockerRadius = rockerRadius;
        invalidate();
    }

    public interface RockerListener {

        /**
         * 触摸方向键移动时回调
         *
         * @param x       摇杆当前坐标X
         * @param y       摇杆当前坐标Y
         * @param maxX    摇杆最大坐标X
         * @param maxY    摇杆最大坐标Y
         * @param minX    摇杆最小坐标X
         * @param minY    摇杆最小坐标Y
         * @param dirMode 当前摇杆方向模式
         */
        void onMove(int x, int y, int maxX, int maxY, int minX, int minY, DirectionMode dirMode);

        /**
         * 摇杆初次触摸时回调
         *
         * @param x       摇杆当前点坐标X
         * @param y       摇杆当前点Y
         * @param dirMode 当前摇杆方向模式
         */
        void onPress(int x, int y, DirectionMode dirMode);

        /**
         * 触摸结束，摇杆归位时回调
         *
         * @param dirMode 当前摇杆方向模式
         */
        void onRelease(DirectionMode dirMode);

    }

}
