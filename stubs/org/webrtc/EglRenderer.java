// Stand-in for WebRTC's EglRenderer (org.webrtc): takes frames, reports first frame and size changes, draws nothing.
package org.webrtc;

import android.view.Surface;

public class EglRenderer implements VideoSink {
    protected final String name;
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private boolean paused;
    private boolean mirror;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation = -1;
    private long framesRendered;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        init(sharedContext, null, configAttributes, drawer);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
                     RendererCommon.GlDrawer drawer) {
        events = rendererEvents;
        initialized = true;
        firstFrameRendered = false;
        frameRotation = -1;
    }

    public void createEglSurface(Surface surface) {
    }

    public void releaseEglSurface(Runnable completionCallback) {
        if (completionCallback != null) completionCallback.run();
    }

    public void release() {
        initialized = false;
        events = null;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setFpsReduction(float fps) {
        paused = fps == 0f;
    }

    public void disableFpsReduction() {
        paused = false;
    }

    public void pauseVideo() {
        paused = true;
    }

    public void clearImage() {
    }

    public long getFramesRendered() {
        return framesRendered;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized || paused) return;
        framesRendered++;
        RendererCommon.RendererEvents listener = events;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (listener != null) listener.onFirstFrameRendered();
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            if (listener != null) listener.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
        }
    }
}
