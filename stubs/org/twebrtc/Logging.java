// Stand-in for the WebRTC fork's Logging (org.twebrtc): log lines go to an injected Loggable or to android.util.Log.
package org.twebrtc;

import android.util.Log;

/**
 * Without an injected Loggable, lines go straight to android.util.Log with no severity filter,
 * whereas WebRTC sends them to its native log or java.util.logging.
 */
public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Loggable loggable;
    private static volatile Severity minSeverity = Severity.LS_INFO;

    public static void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        minSeverity = severity;
    }

    public static void deleteInjectedLoggable() {
        loggable = null;
    }

    static void log(Severity severity, String tag, String message) {
        Loggable sink = loggable;
        if (sink != null) {
            if (severity.ordinal() >= minSeverity.ordinal()) sink.onLogMessage(message, severity, tag);
            return;
        }
        switch (severity) {
            case LS_ERROR: Log.e(tag, message); break;
            case LS_WARNING: Log.w(tag, message); break;
            case LS_INFO: Log.i(tag, message); break;
            default: Log.d(tag, message);
        }
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }
}
