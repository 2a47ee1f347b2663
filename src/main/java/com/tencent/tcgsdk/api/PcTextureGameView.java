/*
 * Specialises PCGameView to draw through a TextureViewRendererEx obtained from RendererFactory.
 * Its constructors only forward to the base view.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class PcTextureGameView
        extends PCGameView<TextureViewRendererEx> {

    public PcTextureGameView(Context context) {
        super(context);
    }

    public PcTextureGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the surface variant, the texture renderer comes from the factory with no extra setup
     * such as the hardware scaler.
     */
    @NonNull
    @Override
    protected TextureViewRendererEx onCreateViewRenderer(Context context) {
        return RendererFactory.createTextureRenderer(context);
    }

    public PcTextureGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
