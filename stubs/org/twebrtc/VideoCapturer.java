// Stand-in for the WebRTC fork's VideoCapturer (org.twebrtc): a local video capture device.
package org.twebrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    boolean isScreencast();
}
