// Stand-in for WebRTC's SurfaceEglRenderer (org.webrtc): an EglRenderer that follows a SurfaceHolder's surface.
package org.webrtc;

import android.view.SurfaceHolder;

public class SurfaceEglRenderer extends EglRenderer implements SurfaceHolder.Callback {
    public SurfaceEglRenderer(String name) {
        super(name);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
                     RendererCommon.GlDrawer drawer) {
        super.init(sharedContext, rendererEvents, configAttributes, drawer);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        createEglSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseEglSurface(null);
    }
}
