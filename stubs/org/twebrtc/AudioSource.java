// Stand-in for the WebRTC fork's AudioSource (org.twebrtc): the local microphone source, which captures nothing here.
package org.twebrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
