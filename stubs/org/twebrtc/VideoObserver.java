// Stand-in for the WebRTC fork's VideoObserver (org.twebrtc): receives SEI data carried in the video stream.
package org.twebrtc;

import java.nio.ByteBuffer;

public interface VideoObserver {
    void onSEIReceived(ByteBuffer byteBuffer);
}
