/*
 * Draws a solid horizontal divider between the rows of a vertically stacked RecyclerView.
 * getItemOffsets reserves dividerHeight pixels below each item, and onDraw paints a rectangle of
 * that height into the gap under each attached child except the last. The rectangle is inset by
 * the list's own padding plus the optional left and right padding.
 */
package com.dravovel.mobileirdc.ui.activity.room.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    private int color;
    private int dividerHeight;
    private int leftPadding;
    private int rightPadding;

    public VerticalItemDecoration(@ColorInt int color, int height) {
        this(color, height, 0, 0);
    }

    public VerticalItemDecoration(@ColorInt int color, int height, int left, int right) {
        this.color = color;
        this.dividerHeight = height;
        this.leftPadding = left;
        this.rightPadding = right;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so items get no top or side spacing, and the gap is
        // reserved for every item, including the last.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A color of 0 is fully transparent, so painting is skipped, but the gap from
        // getItemOffsets is still kept.
        if (layoutManager == null || color == 0) return;

        canvas.save();

        int childSize = parent.getChildCount();
        // For example, a 1080 px wide list with 16 px padding on each side and left and right of
        // 20 spans from 36 to 1044.
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        int top;
        int bottom;

        for (int i = 0; i < childSize - 1; i++) {
            View child = parent.getChildAt(i);

            top = child.getBottom();
            bottom = top + dividerHeight;
            canvas.drawRect(left, top, right, bottom, paint);
        }

        canvas.restore();

    }

}
