/*
 * Builds the two renderer kinds used by the game views. Surface renderers get hardware scaling
 * enabled, while texture renderers are constructed plainly.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RendererFactory {
    @NonNull
    public static SurfaceViewRendererEx createSurfaceRenderer(Context context) {
        SurfaceViewRendererEx renderer = new SurfaceViewRendererEx(context);
        // Only the surface renderer receives this setting.
        renderer.setEnableHardwareScaler(true);
        return renderer;
    }

    @NonNull
    public static TextureViewRendererEx createTextureRenderer(Context context) {
        return new TextureViewRendererEx(context);
    }
}
