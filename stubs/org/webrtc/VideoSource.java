// Stand-in for WebRTC's VideoSource (org.webrtc): the local camera source, which captures nothing here.
package org.webrtc;

public class VideoSource {
    VideoSource() {
    }

    public void dispose() {
    }
}
