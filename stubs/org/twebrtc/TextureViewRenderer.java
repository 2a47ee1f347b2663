// Stand-in for the WebRTC fork's TextureViewRenderer (org.twebrtc): a TextureView that takes the remote video's frames through an EglRenderer.
package org.twebrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView implements VideoSink {
    private final EglRenderer eglRenderer;

    public TextureViewRenderer(Context context) {
        super(context);
        eglRenderer = new EglRenderer(String.valueOf(getId()));
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        eglRenderer = new EglRenderer(String.valueOf(getId()));
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
                     RendererCommon.GlDrawer drawer) {
        eglRenderer.init(sharedContext, rendererEvents, configAttributes, drawer);
    }

    public void release() {
        eglRenderer.release();
    }

    public void setMirror(boolean mirror) {
        eglRenderer.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        requestLayout();
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setScaleType(EglRenderer.ScaleType scaleType) {
        eglRenderer.setScaleType(scaleType);
    }

    public void setVideoRotation(int rotation) {
        eglRenderer.setVideoRotation(rotation);
    }

    public void setFpsReduction(float fps) {
        eglRenderer.setFpsReduction(fps);
    }

    public void disableFpsReduction() {
        eglRenderer.disableFpsReduction();
    }

    public void pauseVideo() {
        eglRenderer.pauseVideo();
    }

    public void clearImage() {
        eglRenderer.clearImage();
    }

    public long getFramesRendered() {
        return eglRenderer.getFramesRendered();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        eglRenderer.onFrame(frame);
    }
}
