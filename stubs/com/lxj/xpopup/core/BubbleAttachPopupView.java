// Stand-in for XPopup's BubbleAttachPopupView (library not served): an attached popup inside a bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        bubbleContainer.addView(o00O0O0o);
    }

    @Override
    public android.view.View getPopupContentView() {
        return bubbleContainer;
    }

    @Override
    public BasePopupView show() {
        if (bubbleContainer.getParent() == null) {
            addView(bubbleContainer, containerLayoutParams());
            o00O0O0o.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        return super.show();
    }

    /** setBubbleBgColor */
    public BubbleAttachPopupView Ooooo0o(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    /** setBubbleRadius */
    public BubbleAttachPopupView OooooO0(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }
}
