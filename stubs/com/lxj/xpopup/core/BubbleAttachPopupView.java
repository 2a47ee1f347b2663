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
        bubbleContainer.addView(popupContainer);
    }

    @Override
    public android.view.View getPopupContentView() {
        return bubbleContainer;
    }

    @Override
    public BasePopupView show() {
        if (bubbleContainer.getParent() == null) {
            addView(bubbleContainer, containerLayoutParams());
            popupContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        return super.show();
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }
}
