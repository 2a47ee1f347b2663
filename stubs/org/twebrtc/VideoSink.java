// Stand-in for the WebRTC fork's VideoSink (org.twebrtc): receives video frames.
package org.twebrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
