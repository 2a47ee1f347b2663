// Stand-in for the WebRTC fork's SurfaceTextureHelper (org.twebrtc): the capture thread's texture, unused here.
package org.twebrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
