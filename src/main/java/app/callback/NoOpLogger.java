package app.callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player callback whose handlers do nothing; listeners extend it and override only the events
 * they need. The player's prepared event reaches logDebug, which the listeners use to show the
 * volume switch and animate the view once playback starts.
 */
public class NoOpLogger implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url) {
    }

    @Override
    public void onPrepared(String url) {
        logDebug(url);
    }

    /** Playback has completed. */
    public void info(String url, Object... objects) {
    }

    /** Playback is prepared and has started. */
    public void logDebug(String url, Object... objects) {
    }

    public void logWarn(String url, Object... objects) {
    }

    public void logException(String url, Object... objects) {
    }

    public void logError(String url, Object... objects) {
    }
}
