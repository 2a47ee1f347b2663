/*
 * Draws a horizontal milestone progress bar: a gray track between the first and last dots, a
 * colored line up to the current progress, and nine dots, each labelled below with its threshold.
 * Dot x positions and padding are designed for a 1080 px wide view and rescaled from base copies
 * in onSizeChanged. setProgress stores the value and redraws. drawDots finds the last threshold
 * reached and places the line end between that dot and the next in proportion.
 */
package com.dravovel.mobileirdc.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class MyProgressView extends View {
    // 画笔
    private Paint progressPaint; // 进度画笔
    private Paint trackPaint; // 背景画笔
    private Paint dotPaint; // 小圆点背景
    private Paint innerPaint; // 小圆点白色部分
    private Paint grayPaint; // 灰色圆点背景（默认）
    private Paint whiteFillPaint; // 灰色圆点内部白色填充
    private Paint textPaint; // 文本画笔

    // 动画
    private ValueAnimator progressAnimator; // 进度动画器

    // 圆点相关
    private int dotRadius = 13; // 灰色圆点背景半径
    private int innerDotRadius = 9; // 小圆点白色部分半径
    private int activeDotRadius = 13; // 激活状态下圆点背景半径
    private int activeInnerDotRadius = 9; // 激活状态下小圆点白色部分半径
    // 整体内边距，两侧都是
    private int horizontalPadding = 60;
    // progress表示进度值
    private float progress = 0;
    // 进度条分段位置
    private int[] dotPositions = {0, 50, 120, 200, 300, 420, 540, 680, 950};
    // 未缩放的基准位置和内边距
    private final int[] baseDotPositions = dotPositions.clone();
    private final int baseHorizontalPadding = horizontalPadding;
    // 各圆点对应的进度阈值
    private int[] dotThresholds = {0, 50, 100, 250, 550, 1500, 4500, 13800, 60000};

    // 视图尺寸
    private int viewWidth = 0; // 视图宽度
    private int viewHeight = 0; // 视图高度

    /**
     * 将sp值转换为px值
     */
    public static int spToPx(Context context, float spValue) {
        // 获取上下文资源对象
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncation rounds to the nearest pixel.
        return (int) (spValue * scale + 0.5f);
    }

    public MyProgressView(Context context) {
        super(context);
        initPaints();
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public float measureHalfWidth(String text) {

        // Half the text width, used to center a label under its dot.
        float measureWidth = textPaint.measureText(text);
        return measureWidth / 2;
    }


    /**
     * 初始化画笔
     */
    public void initPaints() {
        // 灰色圆点背景
        grayPaint = new Paint();
        grayPaint.setStyle(Paint.Style.FILL);
        // 使用更浅的灰色
        grayPaint.setColor(Color.parseColor("#DFDEDF"));
        grayPaint.setAntiAlias(true);

        // 灰色圆点内部白色填充
        whiteFillPaint = new Paint();
        whiteFillPaint.setStyle(Paint.Style.FILL);
        whiteFillPaint.setColor(Color.WHITE);
        whiteFillPaint.setAntiAlias(true);

        // 进度条画笔
        progressPaint = new Paint();
        // 设置进度条颜色: 莫兰迪蓝紫色 #8e5dfb
        progressPaint.setColor(Color.parseColor("#8E5DFB"));
        progressPaint.setStrokeWidth(8);

        // 小圆点背景
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        // 使用更浅的灰色
        dotPaint.setColor(Color.parseColor("#DFDEDF"));
        dotPaint.setAntiAlias(true);

        // 小圆点白色部分
        innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(Color.WHITE);
        innerPaint.setAntiAlias(true);

        // 背景画笔
        trackPaint = new Paint();
        // 设置非当前进度颜色
        trackPaint.setColor(Color.parseColor("#D2D2D2"));
        trackPaint.setStrokeWidth(6);

        // 文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextSize(spToPx(getContext(), 12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算圆点间距（未使用）
        int spacing = (viewWidth - horizontalPadding * 2 - dotRadius * 8) / 3;

        // 绘制背景进度条
        canvas.drawLine(horizontalPadding + dotPositions[0], viewHeight / 2,
                horizontalPadding + dotPositions[dotPositions.length - 1], viewHeight / 2, trackPaint);

        // 计算并绘制进度条和圆点
        drawDots(canvas);
    }

    private void drawDots(Canvas canvas) {
        // 计算圆点间的固定间距
        int dotSpacing = (viewWidth - horizontalPadding * 2 - dotRadius * 8) / 3;
        int type = dotPositions.length;
        int activeIndex = 0;
        // Keeps the last index whose threshold the progress has reached; because thresholds
        // ascend, that is the highest one reached, and it stays 0 below the first.
        for (int i = 0; i < dotThresholds.length; i++) {
            // 找到当前进度对应的激活圆点
            if (progress >= dotThresholds[i]) {
                activeIndex = i;
            }
        }

        float nextDotRate = 0;
        int currentDotPosition = dotPositions[activeIndex] + horizontalPadding;
        // At the last dot there is no next segment, so the line stops at that dot.
        if (activeIndex < dotPositions.length - 1) {
            int nextDotPosition = dotPositions[activeIndex + 1] - dotPositions[activeIndex];
            // 计算当前进度在两个圆点之间的比例
            nextDotRate = (progress - dotThresholds[activeIndex]) / (dotThresholds[activeIndex + 1] - dotThresholds[activeIndex]);
            nextDotRate = (float) nextDotRate * nextDotPosition;
        }
        float length = horizontalPadding + dotPositions[0];
        canvas.drawLine(length, viewHeight / 2,
                currentDotPosition + nextDotRate, viewHeight / 2, progressPaint);
        for (int i = 0; i < type; i++) {
            int x = dotPositions[i];
            int threshold = dotThresholds[i];
            int radius = dotRadius;
            int innerRadius = innerDotRadius;

            if (progress >= threshold) {
                radius = activeDotRadius;
                innerRadius = activeInnerDotRadius;
                dotPaint.setColor(Color.parseColor("#8E5DFB"));
            } else {
                dotPaint.setColor(Color.parseColor("#DFDEDF"));
            }

            // 绘制背景圆圈
            canvas.drawCircle(horizontalPadding + x, viewHeight / 2, radius, dotPaint);
            // 绘制白色内圈
            canvas.drawCircle(horizontalPadding + x, viewHeight / 2, innerRadius, innerPaint);

            // 文本居中
            String text = String.valueOf(dotThresholds[i]);
            float textWidth = measureHalfWidth(text);
            float textX = horizontalPadding + x - textWidth; // 文本居中

            // The label baseline sits 20 dp below the bar's center line.
            canvas.drawText(text, textX, viewHeight / 2 + ConvertUtils.dp2px(20), textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // 以1080为基准宽度进行缩放
        int[] newPositions = new int[dotPositions.length];
        for (int i = 0; i < dotPositions.length; i++) {
            // 计算缩放比例
            newPositions[i] = baseDotPositions[i] * viewWidth / 1080;
        }
        dotPositions = newPositions;
        // 更新内边距 也按比例缩放
        horizontalPadding = baseHorizontalPadding * viewWidth / 1080;
    }

    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // The value is not clamped; anything at or above 60000 keeps the line at the last dot.
        invalidate();
    }
}
