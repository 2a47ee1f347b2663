// Stand-in for the WebRTC fork's SdpObserver (org.twebrtc): results of SDP create and set calls.
package org.twebrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
