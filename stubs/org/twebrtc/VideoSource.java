// Stand-in for the WebRTC fork's VideoSource (org.twebrtc): the local camera source, which captures nothing here.
package org.twebrtc;

public class VideoSource {
    VideoSource() {
    }

    public void dispose() {
    }
}
