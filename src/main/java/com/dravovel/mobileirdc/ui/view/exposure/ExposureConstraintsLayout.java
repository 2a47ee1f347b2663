/*
 * ConstraintLayout that forwards its ExposureData to the ExposureHelper singleton: setting data
 * reports an attach, and detaching from the window reports a detach. Because the view listens to
 * its own attach state, a container only needs to call setExposureData.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ExposureConstraintsLayout extends ConstraintLayout implements View.OnAttachStateChangeListener, Exposable {
    private boolean exposed = false;
    private boolean attached = false;
    private ExposureData exposureData;

    public ExposureConstraintsLayout(@NonNull Context context) {
        super(context);
        registerAttachListener();
    }

    public ExposureConstraintsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerAttachListener();
    }

    public ExposureConstraintsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerAttachListener();
    }

    /**
     * defStyleRes is accepted for signature compatibility but not passed on, so it has no effect.
     */
    public ExposureConstraintsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // ConstraintLayout 1.1 has no defStyleRes constructor. All four constructors register the listener.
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
        // Data set to null before detach means nothing is reported.
        attached = false;
        if (exposureData != null) {
            ExposureHelper.getInstance().updateExposure(exposureData, attached);
        }
    }

    @Override
    public void setExposureData(ExposureData exposureData) {
        this.exposureData = exposureData;
        // Reports true immediately, even before the layout is attached; every call adds one to the
        // content's exposure count in ExposureHelper.
        ExposureHelper.getInstance().updateExposure(exposureData, true);
    }
}
