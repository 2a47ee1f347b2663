/*
 * Draws a banner's page indicator as a row of slanted bars, one per page, filling the current
 * page's bar with one color and the others with another. onMeasure sizes the view to fit exactly
 * that row. Both drawing and measuring leave a banner with one page or none untouched.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dravovel.mobileirdc.R;
import com.youth.banner.indicator.BaseIndicator;

public class CloudGameBannerIndicator extends BaseIndicator {

    private int indicatorWidth = ConvertUtils.dp2px(14.0F);
    private int indicatorHeight = ConvertUtils.dp2px(3.0F);
    private int indicatorSpacing = ConvertUtils.dp2px(10.0F);
    Path path = new Path();
    RectF rect = new RectF();

    public CloudGameBannerIndicator(Context context) {
        this(context,null);
    }

    public CloudGameBannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudGameBannerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = config.getIndicatorSize();
        if (size <= 1) {
            return;
        }

        float l = 0.f;
        for (int i = 0; i < size; i++) {
            // Saving and restoring around the clip keeps each bar's clip from narrowing the next
            // one.
            canvas.save();
            path.reset();
            // Each bar is a parallelogram whose top edge is shifted 5 px right of its bottom edge.
            // It is filled by clipping to the path and painting the whole clip area.
            path.moveTo(l + 5, 0);
            path.lineTo(indicatorWidth + l, 0);
            path.lineTo(indicatorWidth + l - 5, indicatorHeight);
            path.lineTo(l, indicatorHeight);

            canvas.clipPath(path);
            canvas.drawColor(ContextCompat.getColor(getContext(),  config.getCurrentPosition() == i ? R.color.color_fedc02 : R.color.color_ed));
            l += (indicatorWidth + indicatorSpacing);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = config.getIndicatorSize();
        if (size <= 1) {
            return;
        }
        // The width is size bars plus size-1 gaps; with 3 pages that is 3·14dp + 2·10dp = 62dp.
        setMeasuredDimension((indicatorSpacing*(size-1)+indicatorWidth*(size-1))+indicatorWidth, indicatorHeight);
    }
}
