// Stand-in for the cloud-game SDK's TLog: its log lines go to android.util.Log at or above the set level.
package com.tencent.tcgsdk;

import android.util.Log;

import com.tencent.tcgsdk.api.ILogger;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.internal.LogReporter;

public class TLog {
    private static volatile int internalLevel = Log.VERBOSE;
    private static volatile LogLevel externalLevel = LogLevel.VERBOSE;
    private static volatile ILogger uploadLogger;
    private static volatile LogReporter reporter;

    public static void setInternalLogLevel(int level) {
        internalLevel = level;
    }

    public static void setExternalLogLevel(LogLevel level) {
        externalLevel = level;
    }

    /** Lines at or above the external level also go to this logger (the SDK's log file). */
    public static void setUploadLogger(ILogger logger) {
        uploadLogger = logger;
    }

    /** Lines flagged for reporting also go to this reporter. */
    public static void setReporter(LogReporter logReporter) {
        reporter = logReporter;
    }

    private static void log(int priority, String tag, String message) {
        if (priority >= internalLevel) Log.println(priority, tag, String.valueOf(message));
        ILogger logger = uploadLogger;
        if (logger == null || priority - Log.VERBOSE < externalLevel.ordinal()) return;
        if (priority >= Log.ERROR) {
            logger.e(tag, message);
        } else if (priority == Log.WARN) {
            logger.w(tag, message);
        } else if (priority == Log.INFO) {
            logger.i(tag, message);
        } else if (priority == Log.DEBUG) {
            logger.d(tag, message);
        } else {
            logger.v(tag, message);
        }
    }

    private static void report(boolean report, String tag, String message) {
        LogReporter logReporter = reporter;
        if (report && logReporter != null) logReporter.add(tag + ": " + message);
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    /** The flag asks for the line to be reported too, through the reporter once one is set. */
    public static void i(boolean report, String tag, String message) {
        i(tag, message);
        report(report, tag, message);
    }

    public static void w(boolean report, String tag, String message) {
        w(tag, message);
        report(report, tag, message);
    }

    public static void e(boolean report, String tag, String message) {
        e(tag, message);
        report(report, tag, message);
    }

    public static void post(String tag, String message) {
        i(tag, message);
    }

    public static void stop() {
    }

    /** True when debug.tcgsdk.view is set to 1 (for instance with adb shell setprop). */
    public static boolean enableDebugViewFromAdb() {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "debug.tcgsdk.view");
            return "1".equals(value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
