/*
 * Forwards each video frame to a replaceable target sink and drops it, with a debug log, while no
 * target is set. All three methods synchronize on the instance. As a result, clear or setTarget
 * waits for any onFrame in progress to finish, and once clear returns no further frame reaches the
 * old target.
 */
package app.rtc;

import org.webrtc.Logging;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class ProxyVideoSink implements VideoSink {

    private static final String TAG = "Oooo000";
    private VideoSink target = null;

    synchronized public void clear() {
        this.target = null;
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }

    @Override
    synchronized public void onFrame(VideoFrame frame) {

        if (this.target == null) {
            Logging.d(TAG, "Dropping frame in proxy because target is null.");
            return;
        }

        this.target.onFrame(frame);
    }

}
