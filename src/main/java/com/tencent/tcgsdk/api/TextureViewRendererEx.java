/*
 * Adapts the texture view renderer to IViewRenderer the same way: get returns the view itself, and
 * init runs once, with later calls logged and ignored.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import org.twebrtc.EglBase;
import org.twebrtc.GlRectDrawer;
import org.twebrtc.RendererCommon;
import org.twebrtc.TextureViewRenderer;

@SuppressWarnings("WeakerAccess")
public class TextureViewRendererEx extends TextureViewRenderer implements IViewRenderer {
    private boolean mIsInitialized = false;

    public TextureViewRendererEx(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View get() {
        return this;
    }

    @Override
    public void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents) {
        if (mIsInitialized) {
            TLog.w("TextureViewRenderer", "Renderer is initialized:" + this);
            return;
        }
        // Uses an RGBA EGL config and a plain rectangle drawer, then turns off opacity so
        // transparent pixels let the views behind show through.
        super.init(context, rendererEvents, EglBase.CONFIG_RGBA,  new GlRectDrawer());
        setOpaque(false);
        // Set only after setup finishes, so an exception in super.init still allows a retry.
        mIsInitialized = true;
    }

    public TextureViewRendererEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
