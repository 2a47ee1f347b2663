// Stand-in for WebRTC's GlRectDrawer (org.webrtc): the default drawer, which draws nothing here.
package org.webrtc;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
