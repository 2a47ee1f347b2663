/*
 * Draws a joystick as two concentric circles centred in the view: an outer base whose radius is
 * half the shorter side, and an inner knob of innerRadius. The constructor reads background
 * drawables from styled attributes. For each circle it records a type code plus either a bitmap or
 * a colour. onDraw switches on those codes to draw a scaled bitmap, a coloured circle, or a gray
 * or red fallback. Setters replace the knob bitmap, the base bitmap or the knob radius and then
 * invalidate, so the next onDraw applies them. Measurement takes the exact spec size on each axis,
 * otherwise 400 px.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.dravovel.mobileirdc.R;

public class CustomRockerView extends CustomKeyView {

    /**
     * 摇杆外层背景的类型，如果是 Bitmap, 摇杆中间背景图会自动被调整大小以适应摇杆范围
     */
    private static final int TYPE_BITMAP = 0;
    private static final int TYPE_COLOR = 1;
    private static final int TYPE_GRADIENT = 2;
    private static final int TYPE_NONE = 3;

    /**
     * 摇杆内圆默认半径
     */
    private static final int DEFAULT_RADIUS = 50;

    private static final String TAG = "RockerView";

    /**
     * view 默认长宽
     */
    private static final int DEFAULT_SIZE = 400;

    /**
     * Half the shorter side of the measured view, recomputed on every onDraw, so any value stored
     * here earlier is overwritten before drawing.
     */
    private int outerRadius;
    private int innerRadius;
    private int rockBackOutColor;
    private int outBackgroundType = TYPE_NONE;
    /**
     * Uses its own STATE_* codes (4 to 7), separate from the TYPE_* codes of outBackgroundType;
     * onDraw compares each field only against its own set. Starting at the default means a red
     * knob is drawn when no inner background is given.
     */
    private int inBackgroundType = STATE_IN_DEFAULT;
    private Bitmap rockBackInBitmap;
    private Bitmap rockBackOutBitmap;
    private int rockBackInColor;
    private Paint outPaint;
    private Paint inPaint;
    /**
     * Read from attribute index 3 with default 0 and exposed through getRockerType; drawing does
     * not depend on it.
     */
    private int rockerType = 0;
    /**
     * Both points are allocated once in the constructor and reset in place on each draw, so onDraw
     * allocates no Point objects.
     */
    private Point outCenter;
    private Point inCenter;

    private static final int STATE_COLOR_IN = 5;
    private static final int STATE_BITMAP_IN = 4;
    private static final int STATE_GRADIENT_IN = 6;
    private static final int STATE_IN_DEFAULT = 7;

    public CustomRockerView(Context context) {
        this(context, null);
    }

    /**
     * Rasterises the drawable at its intrinsic size. A drawable without a positive intrinsic width
     * or height is drawn at DEFAULT_SIZE on that side instead. Opaque drawables get RGB_565;
     * all others keep alpha with ARGB_8888.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   //获取Drawable的宽
        int height = drawable.getIntrinsicHeight();//获取Drawable的高
        width = width > 0 ? width : DEFAULT_SIZE;
        height = height > 0 ? height : DEFAULT_SIZE;
//这里特做处理 取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
//创建bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
//创建一个画布
        Canvas canvas = new Canvas(bitmap);
//        设置drawable的绘制范围
        drawable.setBounds(0, 0, width, height);
//        将drawable绘制到bitmap上
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Reads RockerView attributes by index: 0 outer background, 1 inner background, 2 inner
     * radius, 3 rocker type. Each background drawable is classified by its concrete class: bitmaps
     * are kept as they are, gradients are rasterised through drawableToBitmap, colours keep only
     * their int, and anything else falls back to the default type.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                rockBackOutBitmap = bitmap;
                outBackgroundType = TYPE_BITMAP;
            } else if (drawable instanceof GradientDrawable) {
                Bitmap bitmap = drawableToBitmap(drawable);
                rockBackOutBitmap = bitmap;
                outBackgroundType = TYPE_GRADIENT;
            } else if (drawable instanceof ColorDrawable) {
                rockBackOutColor = ((ColorDrawable) drawable).getColor();
                outBackgroundType = TYPE_COLOR;
            } else {
                outBackgroundType = TYPE_NONE;
            }
        } else {
            outBackgroundType = TYPE_NONE;
        }

        Drawable inBackgroundDrawable = typedArray.getDrawable(1);
        if (inBackgroundDrawable != null) {
            if (inBackgroundDrawable instanceof BitmapDrawable) {
                rockBackInBitmap = ((BitmapDrawable) inBackgroundDrawable).getBitmap();
                inBackgroundType = STATE_BITMAP_IN;
            } else if (inBackgroundDrawable instanceof GradientDrawable) {
                rockBackInBitmap = drawableToBitmap(inBackgroundDrawable);
                inBackgroundType = STATE_GRADIENT_IN;
            } else if (inBackgroundDrawable instanceof ColorDrawable) {
                rockBackInColor = ((ColorDrawable) inBackgroundDrawable).getColor();
                inBackgroundType = STATE_COLOR_IN;
            } else {
                inBackgroundType = STATE_IN_DEFAULT;
            }
        } else {
            inBackgroundType = STATE_IN_DEFAULT;
        }
        rockerType = typedArray.getInteger(3, 0);
        // The default of 50 is used as raw pixels and is not scaled by screen density.
        innerRadius = typedArray.getDimensionPixelOffset(2, DEFAULT_RADIUS);
        typedArray.recycle();
    }

    public int getRockerType() {
        return rockerType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int halfWidth = width / 2;
        int halfHeight = height / 2;
//        圆心位于 view 中心
        outCenter.set(halfWidth, halfHeight);
//        取宽高中较小一边的一半作为外圆半径
        outerRadius = (width > height ? halfHeight : halfWidth);
        // The knob is always centred on the outer circle here; no displacement is applied, so it
        // is drawn at its rest position.
        inCenter.set(outCenter.x, outCenter.y);
//        区分不同情况值 绘制外圆
        if (outBackgroundType == TYPE_BITMAP || TYPE_GRADIENT == outBackgroundType) {
            Rect rect = new Rect(0, 0, rockBackOutBitmap.getWidth(), rockBackOutBitmap.getHeight());
            Rect rect1 = new Rect(outCenter.x - outerRadius, outCenter.y - outerRadius, outCenter.x + outerRadius, outCenter.y + outerRadius);
            canvas.drawBitmap(rockBackOutBitmap, rect, rect1, outPaint);
        } else {
            if (TYPE_COLOR == outBackgroundType) {
                outPaint.setColor(rockBackOutColor);
                canvas.drawCircle(outCenter.x, outCenter.y, outerRadius, outPaint);
            } else {
                // With no usable outer background, a gray filled circle is drawn instead.
                outPaint.setColor(Color.GRAY);
                canvas.drawCircle(outCenter.x, outCenter.y, outerRadius, outPaint);
            }
        }
//        绘制内圆
        if (STATE_BITMAP_IN == inBackgroundType || STATE_GRADIENT_IN == inBackgroundType) {
            Rect rect = new Rect(0, 0, rockBackInBitmap.getWidth(), rockBackInBitmap.getHeight());
            Rect rect2 = new Rect(inCenter.x - innerRadius, inCenter.y - innerRadius, inCenter.x + innerRadius, inCenter.y + innerRadius);
            canvas.drawBitmap(rockBackInBitmap, rect, rect2, inPaint);
        } else {
            if (STATE_COLOR_IN == inBackgroundType) {
                inPaint.setColor(rockBackInColor);
                canvas.drawCircle(inCenter.x, inCenter.y, innerRadius, inPaint);
            } else {
                inPaint.setColor(Color.RED);
                canvas.drawCircle(inCenter.x, inCenter.y, innerRadius, inPaint);
            }
        }
    }


    /**
     * 处理speciMode 测量模式
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY spec is honoured; AT_MOST and UNSPECIFIED both give 400 px, even when
        // the parent offers less. Each axis is decided separately, so a fixed width with
        // wrap_content height measures as that width by 400.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = DEFAULT_SIZE;
        int height = DEFAULT_SIZE;
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            width = DEFAULT_SIZE;
        } else {
            width = widthSpecSize;
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            height = DEFAULT_SIZE;
        } else {
            height = heightSpecSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置内点图片背景
     * @param bitmap
     */
    public void setRockBackIn(Bitmap bitmap) {
        // Also switches the inner type to bitmap, so onDraw scales this image instead of any
        // colour. The bitmap must be non-null, since onDraw reads its width and height.
        inBackgroundType = STATE_BITMAP_IN;
        rockBackInBitmap = bitmap;
        invalidate();
    }

    /**
     * 设置外点图片背景
     * @param bitmap
     */
    public void setRockBackOut(Bitmap bitmap) {
        rockBackOutBitmap = bitmap;
        invalidate();
    }

    /**
     * 根据数值设置摇杆内圆半径
     * @param scale  比例系数
     */
    public void setRockerRadiusBySize(int scale) {
        // Linear around scale 5: each step adds 10% of DEFAULT_RADIUS, which is 5 px. Scale 5
        // gives 50, 10 gives 75 and 0 gives 25. The int cast truncates, and scales below -5 give
        // zero or negative radii.
        innerRadius = (int) ((double)(scale-5)*0.1 * DEFAULT_RADIUS + DEFAULT_RADIUS);
        requestLayout();
        invalidate();
    }

    /**
     * initAttributes runs before the paints and points exist and only sets attribute-derived
     * fields; every object onDraw needs is created before the constructor returns.
     */
    public CustomRockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        isInEditMode();
        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        inPaint = new Paint();
        inPaint.setAntiAlias(true);
        outCenter = new Point();
        inCenter = new Point();
    }
}
