// Stand-in for the WebRTC fork's Loggable (org.twebrtc): a sink for WebRTC's log lines.
package org.twebrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
