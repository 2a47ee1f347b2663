// Stand-in for XPopup's BubbleLayout (library not served): a rounded, bordered bubble behind its child.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();
    private int bubbleColor = Color.WHITE;
    private int borderColor = Color.TRANSPARENT;
    private int shadowColor = Color.TRANSPARENT;
    private int shadowY;
    private int shadowRadius;
    private final int lookWidth;

    public BubbleLayout(Context context) {
        super(context);
        lookWidth = (int) (10 * context.getResources().getDisplayMetrics().density);
        bubble.setCornerRadius(lookWidth);
        setPadding(lookWidth, lookWidth, lookWidth, lookWidth);
        apply();
    }

    /**
     * Draws a plain rounded rectangle, unlike XPopup's BubbleLayout, which paints a pointer on one
     * side; here lookWidth only sets the padding and the first corner radius.
     */
    private void apply() {
        bubble.setColor(bubbleColor);
        bubble.setStroke(shadowRadius > 0 ? 1 : 0, borderColor);
        setBackground(bubble);
        setElevation(shadowRadius);
        setTranslationZ(shadowY);
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            setOutlineSpotShadowColor(shadowColor);
        }
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        apply();
    }

    public void setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        apply();
    }

    public void setBubbleBorderColor(int color) {
        borderColor = color;
        apply();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        apply();
    }

    public void setShadowY(int y) {
        shadowY = y;
        apply();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        apply();
    }

    /** The width of the bubble's pointer. */
    public int getLookWidth() {
        return lookWidth;
    }
}
