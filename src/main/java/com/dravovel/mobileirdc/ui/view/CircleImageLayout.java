/*
 * Places its children radially instead of in a row. The normal LinearLayout pass runs first, then
 * the first child is re-centered in this layout and each later child is centered on a point of the
 * upper half circle of the stored radius. onMeasure caches this layout's size, which calPosition
 * reads during onLayout.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.ui.view.jview.CustomKeyView;

import java.util.ArrayList;
import java.util.List;

public class CircleImageLayout extends LinearLayout {

    private int radius;
    private double angle = 0;
    private int centerX;
    private int centerY;
    private int measuredWidth;
    private int measuredHeight;
    private int childCount;
    private List<CustomKeyView> imageViews = new ArrayList<>();

    public void addImageView(CustomKeyView imageView, int radius) {
        // There is one shared radius, so the last call here or to setRadius decides it for every
        // child.
        this.radius = radius;
        addView(imageView);
        imageViews.add(imageView);
    }

    public CircleImageLayout(Context context) {
        this(context, null);
    }

    public CircleImageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void layoutChildren() {
        childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            calPosition(i, childView);
        }
    }

    // The first child sits in the center, the others are spread over the upper half circle
    private void calPosition(int pos, View view) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        if (pos == 0) {
            centerX = measuredWidth / 2;
            centerY = measuredHeight / 2;
        } else {
            // Angles step in integer degrees from 180 (left) toward 0. With 5 children the step is
            // 180/4 = 45, giving angles 180, 135, 90 and 45. With 8 children the step is 180/7 =
            // 25, so the last angle is 30, not 0.
            angle = 180 - (180 / (childCount - 1)) * (pos - 1);
            centerX = (int) (measuredWidth / 2 + radius * Math.cos(Math.toRadians(angle)));
            // Subtracting the sine moves the point up, since screen y grows downward, which keeps
            // the arc above the center.
            centerY = (int) (measuredHeight / 2 - radius * Math.sin(Math.toRadians(angle)));
        }

        // The child keeps the size from the preceding pass and is only moved.
        int left = centerX - view.getWidth() / 2;
        int top = centerY - view.getHeight() / 2;
        int right = centerX + view.getWidth() / 2;
        int bottom = centerY + view.getHeight() / 2;
        view.layout(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This must run first so that each child already has the width and height calPosition
        // centers on.
        super.onLayout(changed, left, top, right, bottom);
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
