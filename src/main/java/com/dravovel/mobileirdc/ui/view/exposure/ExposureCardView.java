/*
 * CardView that forwards its ExposureData to the ExposureHelper singleton. Setting the data
 * reports it as attached, and detaching from the window reports it as detached. Each constructor
 * registers the view as its own attach-state listener, so the detach report needs no outside
 * wiring.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 *
 * 曝光记录控件，attached到界面则attached值为true，detached后为false
 * 内部控制曝光记录
 *
 */
public class ExposureCardView extends CardView implements View.OnAttachStateChangeListener, Exposable {
    private boolean exposed = false;
    private boolean attached = false;
    private ExposureData exposureData;

    public ExposureCardView(@NonNull Context context) {
        super(context);
        registerAttachListener();
    }

    public ExposureCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerAttachListener();
    }

    public ExposureCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerAttachListener();
    }

    private void registerAttachListener() {
        addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        final Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The view stays registered, so a later re-attach and detach reports again.
        attached = false;
        if (exposureData != null) {
            ExposureHelper.getInstance().updateExposure(exposureData, attached);
        }
    }

    @Override
    public void setExposureData(ExposureData exposureData) {
        this.exposureData = exposureData;
        // Reports attached as true at once, whether or not the view is in a window yet; each call
        // also raises the content's count in ExposureHelper.
        ExposureHelper.getInstance().updateExposure(exposureData, true);
    }
}
