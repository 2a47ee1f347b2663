// Stand-in for the cloud-game SDK's IViewRenderer: the view that draws the remote video.
package com.tencent.tcgsdk.api;

import android.view.View;
import android.view.ViewGroup;

import org.twebrtc.EglBase;
import org.twebrtc.EglRenderer;
import org.twebrtc.RendererCommon;

public interface IViewRenderer {
    View get();

    void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setFocusable(boolean focusable);

    void setScaleType(EglRenderer.ScaleType scaleType);

    void setVideoRotation(int rotation);

    void release();
}
