// Stand-in for the WebRTC fork's GlRectDrawer (org.twebrtc): the default drawer, which draws nothing here.
package org.twebrtc;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
