// Stand-in for WebRTC's Loggable (org.webrtc): a sink for WebRTC's log lines.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
