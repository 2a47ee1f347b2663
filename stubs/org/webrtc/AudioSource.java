// Stand-in for WebRTC's AudioSource (org.webrtc): the local microphone source, which captures nothing here.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
