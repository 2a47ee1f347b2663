/*
 * Specialises PCGameView to draw through a SurfaceViewRendererEx obtained from RendererFactory.
 * The three constructors only forward to the base view.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class PcSurfaceGameView
        extends PCGameView<SurfaceViewRendererEx> {

    public PcSurfaceGameView(Context context) {
        super(context);
    }

    public IViewRenderer getSurfaceRenderer() {
        return mViewRenderer;
    }

    public PcSurfaceGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a new renderer from RendererFactory.createSurfaceRenderer, which also turns on the
     * hardware scaler before handing it back.
     */
    @NonNull
    @Override
    protected SurfaceViewRendererEx onCreateViewRenderer(Context context) {
        return RendererFactory.createSurfaceRenderer(context);
    }

    public PcSurfaceGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
