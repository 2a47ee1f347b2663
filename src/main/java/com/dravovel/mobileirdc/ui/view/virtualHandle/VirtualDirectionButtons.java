/*
 * Custom view that shows an eight-way direction pad as a single bitmap and turns touch positions
 * into a Direction. On press or move, computeEdgePoint converts the touch to an angle around the
 * view center. updateDirection maps that angle to one of eight 45° sectors, swaps the displayed
 * bitmap and notifies the DirectionListener only when the sector changes. Release or cancel
 * returns the view to DIRECTION_CENTER. centerPoint and radius are recomputed in onDraw, so touch
 * handling uses the geometry of the latest draw.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.dravovel.mobileirdc.R;

/**
 * @description 虚拟手柄方向键盘
 */
public class VirtualDirectionButtons extends View {

    /**
     * updateDirection produces the eight sector values, while DIRECTION_CENTER is the idle state
     * set on press and release and is never passed to onDirectionChanged.
     */
    public enum Direction {

        /**
         * 左
         */
        DIRECTION_LEFT,
        /**
         * 右
         */
        DIRECTION_RIGHT,
        /**
         * 上
         */
        DIRECTION_UP,
        /**
         * 下
         */
        DIRECTION_DOWN,
        /**
         * 左上
         */
        DIRECTION_UP_LEFT,
        /**
         * 右上
         */
        DIRECTION_UP_RIGHT,
        /**
         * 左下
         */
        DIRECTION_DOWN_LEFT,
        /**
         * 右下
         */
        DIRECTION_DOWN_RIGHT,
        /**
         * 中心
         */
        DIRECTION_CENTER;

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
     * 向右边的位移拐点
     */
    private static final double ANGLE_RIGHT_START = 0;
    /**
     * Sector boundaries in degrees, measured clockwise from the positive x axis because screen y
     * grows downward. Each sector spans 45° centered on its direction, so right covers 337.5 to
     * 360 and 0 to 22.5. Lower bounds are inclusive and upper bounds exclusive.
     */
    private static final double ANGLE_DOWN_RIGHT_START = 22.5;
    private static final double ANGLE_DOWN_START = 67.5;
    private static final double ANGLE_DOWN_LEFT_START = 112.5;
    private static final double ANGLE_LEFT_START = 157.5;
    private static final double ANGLE_UP_LEFT_START = 202.5;
    private static final double ANGLE_UP_START = 247.5;
    private static final double ANGLE_UP_RIGHT_START = 292.5;
    private static final double ANGLE_RIGHT_WRAP_START = 337.5;
    private static final double ANGLE_FULL_CIRCLE = 360;

    /**
     * 操纵中心小球的坐标（包括滑动时和移动时）
     */
    private Point touchPoint;

    /**
     * 圆心点的坐标
     */
    private Point centerPoint;

    /**
     * 控件半径
     */
    private int radius;

    private Paint paint;

    /**
     * 中心空闲状态图片
     */
    private Bitmap centerBitmap = null;
    /**
     * One background per sector, decoded once in initBitmaps; updateDirection picks among them.
     */
    private Bitmap upBitmap = null;
    private Bitmap downBitmap = null;
    private Bitmap leftBitmap = null;
    private Bitmap rightBitmap = null;
    private Bitmap upLeftBitmap = null;
    private Bitmap upRightBitmap = null;
    private Bitmap downLeftBitmap = null;
    private Bitmap downRightBitmap = null;

    private Bitmap spareBitmap;
    /**
     * The only bitmap onDraw paints; updateDirection sets it to a sector image and onTouchUp sets
     * it back to centerBitmap.
     */
    private Bitmap currentBitmap;

    /**
     * The last sector reported, compared in updateDirection so that a finger moving inside one
     * sector produces a single callback.
     */
    private Direction direction = Direction.DIRECTION_CENTER;

    private DirectionListener listener;

    public VirtualDirectionButtons(Context context) {
        this(context, null);
    }

    /**
     * initPaint creates centerPoint, which both onDraw and the touch handler write into or read,
     * so it has to exist before the first draw or touch.
     */
    public VirtualDirectionButtons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
        initBitmaps();
    }

    /**
     * 更新按键状态
     */
    private void updateDirection(double angle) {
        // 处理360°, 0°的位置
        if ((ANGLE_RIGHT_START <= angle && angle < ANGLE_DOWN_RIGHT_START)
                || (ANGLE_RIGHT_WRAP_START <= angle && angle < ANGLE_FULL_CIRCLE)) {
            // Each branch follows the same pattern: assign the sector and its bitmap, then notify,
            // skipping both when the sector is unchanged. Angles from normalizeAngle are whole
            // degrees from 0 to 359, so exactly one branch matches and the .5 boundaries are never
            // hit. The bitmap change becomes visible through the invalidate in setTouchPoint.
            if (direction != Direction.DIRECTION_RIGHT) {
                direction = Direction.DIRECTION_RIGHT;
                currentBitmap = rightBitmap;
                // 向右
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }


        // For example, a touch 10 px right of and 10 px below the center gives 45°, which falls in
        // this sector.
        if (ANGLE_DOWN_RIGHT_START <= angle && angle < ANGLE_DOWN_START) {
            if (direction != Direction.DIRECTION_DOWN_RIGHT) {
                direction = Direction.DIRECTION_DOWN_RIGHT;
                currentBitmap = downRightBitmap;
                // 右下
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        if (ANGLE_DOWN_START <= angle && angle < ANGLE_DOWN_LEFT_START) {
            if (direction != Direction.DIRECTION_DOWN) {
                direction = Direction.DIRECTION_DOWN;
                currentBitmap = downBitmap;
                // 向下
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        if (ANGLE_DOWN_LEFT_START <= angle && angle < ANGLE_LEFT_START) {
            if (direction != Direction.DIRECTION_DOWN_LEFT) {
                direction = Direction.DIRECTION_DOWN_LEFT;
                currentBitmap = downLeftBitmap;
                // 左下
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        if (ANGLE_LEFT_START <= angle && angle < ANGLE_UP_LEFT_START) {
            if (direction != Direction.DIRECTION_LEFT) {
                direction = Direction.DIRECTION_LEFT;
                currentBitmap = leftBitmap;
                // 向左
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        if (ANGLE_UP_LEFT_START <= angle && angle < ANGLE_UP_START) {
            if (direction != Direction.DIRECTION_UP_LEFT) {
                direction = Direction.DIRECTION_UP_LEFT;
                currentBitmap = upLeftBitmap;
                // 左上
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        // For example, a touch straight above the center gives -90°, normalized to 270°.
        if (ANGLE_UP_START <= angle && angle < ANGLE_UP_RIGHT_START) {
            if (direction != Direction.DIRECTION_UP) {
                direction = Direction.DIRECTION_UP;
                currentBitmap = upBitmap;
                // 向上
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }

        if (ANGLE_UP_RIGHT_START <= angle && angle < ANGLE_RIGHT_WRAP_START) {
            if (direction != Direction.DIRECTION_UP_RIGHT) {
                direction = Direction.DIRECTION_UP_RIGHT;
                currentBitmap = upRightBitmap;
                // 右上
                if (listener != null) {
                    listener.onDirectionChanged(direction);
                }
            }
            return;
        }
    }

    /**
     * Restores the idle image and reports onRelease; the return to center is not reported through
     * onDirectionChanged.
     */
    private void onTouchUp() {
        currentBitmap = centerBitmap;
        direction = Direction.DIRECTION_CENTER;
        if (listener != null) {
            listener.onRelease();
        }
    }

    /**
     * Resets only the direction, not the bitmap. Because no sector equals DIRECTION_CENTER, the
     * move handling that follows in the same event always fires onDirectionChanged, so a press
     * yields onStart and then one direction callback.
     */
    private void onTouchDown() {
        direction = Direction.DIRECTION_CENTER;
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * 限制小球移动的最大距离，同时按角度更新方向
     */
    private Point computeEdgePoint(Point centerPoint, Point touchPoint, float maxRadius, float minMoveRadius) {
        float xDiff = (float) (touchPoint.x - centerPoint.x);
        float yDiff = (float) (touchPoint.y - centerPoint.y);
        float touchDistance = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
        // acos gives 0 to π from the x component alone, and negating it for touches above the
        // center extends the range to -π..π. A touch exactly at the center gives 0/0, which is
        // NaN; normalizeAngle rounds that to 0, so it counts as right.
        double angle = Math.acos(xDiff / touchDistance) * (touchPoint.y < centerPoint.y ? -1 : 1);

        double angle2 = normalizeAngle(angle);
        updateDirection(angle2);

        // Inside the circle the caller's point is returned as is; outside, it is projected along
        // the same angle onto the circle of radius maxRadius - minMoveRadius. For example, center
        // (200,200), radius 200 and a touch at (500,200) return (400,200).
        if (touchDistance + minMoveRadius <= maxRadius) {
            return touchPoint;
        }
        int x1 = (int) (centerPoint.x + Math.cos(angle) * (maxRadius - minMoveRadius));
        int y1 = (int) (centerPoint.y + Math.sin(angle) * (maxRadius - minMoveRadius));
        return new Point(x1, y1);
    }

    /**
     * 加载各方向状态图片
     */
    private void initBitmaps() {
        centerBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_default_bg);
        upBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_top_bg);
        downBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_bottom_bg);
        leftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_left_bg);
        rightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_right_bg);
        upLeftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_top_left_bg);
        upRightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_top_right_bg);
        downLeftBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_bottom_left_bg);
        downRightBitmap = ImageUtils.getBitmap(R.mipmap.img_handle_direction_bottom_right_bg);

        // The view starts on the idle image until the first touch.
        currentBitmap = centerBitmap;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        centerPoint = new Point();
    }

    /**
     * Writes into the existing touchPoint, which the press and move branch of onTouchEvent
     * creates, and requests the redraw that shows any bitmap swap.
     */
    private void setTouchPoint(float x, float y) {
        touchPoint.set((int) x, (int) y);
        invalidate();
    }

    /**
     * returns an angle between 0-360 of the given angle.
     */
    private double normalizeAngle(double angle) {
        // Converts radians to degrees rounded to a whole number, then adds 360 to negatives; for
        // example, -π/2 gives -90 and returns 270, and -π gives 180.
        angle = Math.round((angle / Math.PI) * 180);
        if (!(angle >= 0)) {
            angle += 360;
        }
        return angle;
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
        radius = (width > height) ? centerY : centerX;

        // The bitmap is stretched into a square of side 2*radius, where radius is half the shorter
        // side. For example, a 400x300 view gives radius 150 and a 300x300 square centered at
        // (200,150).
        if (currentBitmap != null) {
            Rect rectSrc = new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
            Rect rectDest = new Rect(centerPoint.x - radius, centerPoint.y - radius,
                    centerPoint.x + radius, centerPoint.y + radius);
            canvas.drawBitmap(currentBitmap, rectSrc, rectDest, paint);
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

        // Each side keeps the parent's size only under EXACTLY; for AT_MOST or UNSPECIFIED it
        // becomes DEFAULT_SIZE, 400 px.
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
                onTouchDown();
                // 按下后同样按当前触点更新位置
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // radius and centerPoint come from the last onDraw, and minMoveRadius 0 lets the
                // point reach the full radius. Before the first draw radius is 0, so any
                // off-center touch is projected onto the center itself.
                touchPoint = computeEdgePoint(this.centerPoint, new Point((int) x, (int) y), radius, 0);
                setTouchPoint(touchPoint.x, touchPoint.y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                setTouchPoint(centerPoint.x, centerPoint.y);
                break;
            default:
                break;
        }

        // Returning true for every action keeps this view as the target of the whole gesture, so
        // the later move and up events arrive here.
        return true;
    }

    public void setOnShakeListener(DirectionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks arrive from onTouchEvent in the order onStart, then onDirectionChanged for each
     * sector change, then onRelease.
     */
    public interface DirectionListener {

        /**
         * 方向变化时回调
         *
         * @param direction 变化的方向
         */
        void onDirectionChanged(Direction direction);

        /**
         * 触摸开始
         */
        void onStart();

        /**
         * 触摸结束
         */
        void onRelease();

    }

}
