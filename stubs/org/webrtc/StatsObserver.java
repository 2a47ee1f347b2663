// Stand-in for WebRTC's StatsObserver (org.webrtc): receives a peer connection's statistics.
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
