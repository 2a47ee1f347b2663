/*
 * Adapts the surface view renderer to IViewRenderer: get returns the view itself, and init becomes
 * a one-time call that logs and ignores repeats instead of initializing the renderer again.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import org.twebrtc.EglBase;
import org.twebrtc.RendererCommon;
import org.twebrtc.SurfaceViewRenderer;

@SuppressWarnings("WeakerAccess")
public class SurfaceViewRendererEx extends SurfaceViewRenderer implements IViewRenderer {
    private boolean mIsInitialized = false;

    public SurfaceViewRendererEx(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View get() {
        return this;
    }

    @Override
    public void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents) {
        // The flag is never cleared in this class, so any later init call is ignored.
        if (mIsInitialized) {
            TLog.w("SurfaceViewRenderer", "Renderer is initialized:" + this);
            return;
        }
        super.init(context, rendererEvents);
        // Set only after super.init returns, so if it throws, a later call can retry.
        mIsInitialized = true;
    }

    public SurfaceViewRendererEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
