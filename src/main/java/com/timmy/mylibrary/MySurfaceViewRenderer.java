/*
 * Puts a SurfaceView in front of a PausableEglRenderer. The constructor registers the renderer as
 * the surface holder's callback, initRenderer starts it with a shared EGL context and a stats
 * listener, and onFrame hands every frame straight to it. The view itself handles layout:
 * updateVideoSize stores the remote frame size on the UI thread, and in aspect-fit mode onMeasure
 * shrinks one side to match that size. Size changes after layout go to the single registered
 * listener.
 */
package com.timmy.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.rtc.VideoStatsListener;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * SurfaceView that draws the remote video through a PausableEglRenderer, reports its own size
 * changes, and keeps the video's aspect ratio under the chosen scaling type.
 */
public class MySurfaceViewRenderer extends SurfaceView implements VideoSink {

    public interface OnRendererSizeChangedListener {
        void onRendererSizeChanged(int width, int height);
    }

    private final PausableEglRenderer eglRenderer;
    private OnRendererSizeChangedListener sizeChangedListener;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private int videoWidth;
    private int videoHeight;

    public MySurfaceViewRenderer(Context context) {
        this(context, null);
    }

    public MySurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The renderer is named after the view's resource entry name, or gets an empty name when
        // the id cannot be resolved.
        eglRenderer = new PausableEglRenderer(getResourceName());
        getHolder().addCallback(eglRenderer);
    }

    private String getResourceName() {
        try {
            return getResources().getResourceEntryName(getId());
        } catch (Exception e) {
            return "";
        }
    }

    public void initRenderer(EglBase.Context sharedContext, VideoStatsListener statsListener) {
        // CONFIG_PLAIN and a GlRectDrawer are fixed here; callers choose only the shared context
        // and the stats listener.
        eglRenderer.initWithStatsListener(sharedContext, statsListener, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    public void releaseRenderer() {
        eglRenderer.release();
    }

    public void setMirror(boolean mirror) {
        eglRenderer.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        // requestLayout makes onMeasure run again under the new scaling type.
        requestLayout();
    }

    public void setOnRendererSizeChangedListener(OnRendererSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    /** The remote frame size, used to keep the aspect ratio when fitting; frames come on the stream's thread, the layout changes on the view's. */
    public void updateVideoSize(int width, int height) {
        post(() -> {
            // Only a real change triggers a layout, so the same size reported again costs nothing.
            if (width != videoWidth || height != videoHeight) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST, and MAX_VALUE for
        // UNSPECIFIED.
        int width = getDefaultSize(Integer.MAX_VALUE, widthSpec);
        int height = getDefaultSize(Integer.MAX_VALUE, heightSpec);
        // Zero video or view sizes leave the spec's size as is. Example: a 1080x1080 spec with
        // 1920x1080 video gives 1080*1080 > 1080*1920, which is false, so height becomes
        // 1080*1080/1920 = 607 and the view measures 1080x607. The comparison uses long products
        // so they cannot overflow.
        if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT && videoWidth > 0 && videoHeight > 0
                && width > 0 && height > 0) {
            // Shrink one side so the view has the video's aspect ratio.
            if ((long) width * videoHeight > (long) height * videoWidth) {
                width = height * videoWidth / videoHeight;
            } else {
                height = width * videoHeight / videoWidth;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            // Reports the size after layout; WebrtcClient passes it on as onViewSizeChanged with
            // height first.
            sizeChangedListener.onRendererSizeChanged(w, h);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // Frames go straight to the EGL renderer, which draws on the surface registered in the
        // constructor.
        eglRenderer.onFrame(frame);
    }
}
