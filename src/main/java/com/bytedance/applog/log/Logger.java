/*
 * Defines the logging surface: an appId binding plus many entry points that differ in which of
 * level, tags, throwable and format arguments they take. In AbstractLogger each entry point ends
 * in a dispatch with a fixed type code from 0 to 5. Read the type a method produces from that call
 * chain.
 */
package com.bytedance.applog.log;

import java.util.List;

public interface Logger {
    /**
     * In BaseLogger this also files the logger under appId for getLogger and routes its records to
     * that appId's registered listener; GlobalLogger ignores it.
     */
    void setAppId(String appId);

    void warnTagged(int level, List<String> tags, String fmt, Object... vlist);

    void logTagged(int level, List<String> tags, String fmt, Object... args);

    void logPlain(String fmt, Object... args);

    void logLevel(int level, String fmt, Object... args);

    void logLevelQuiet(int level, String fmt, Object... args);

    void debugPlain(String fmt, Object... args);

    void infoPlain(String fmt, Object... args);

    void errorPlain(String fmt, Throwable throwable, Object... args);

    void verboseTagged(List<String> tags, String fmt, Object... vlist);

    void infoTagged(int level, List<String> tags, String fmt, Object... vlist);

    void debugTagged(List<String> tags, String fmt, Object... vlist);

    void logVerboseTagged(int level, List<String> tags, String fmt, Object... vlist);

    void logVerboseLevel(int level, String fmt, Object... args);

    void errorTagged(List<String> tags, String fmt, Throwable throwable, Object... vlist);

    void logDebugLevel(int level, String fmt, Object... args);

    /**
     * In AbstractLogger this is the only entry point that ends in type 5.
     */
    void warnPlain(String fmt, Throwable throwable, Object... vlist);

    void warnTaggedDefault(List<String> tags, String fmt, Object... args);

    void debugLevelTagged(int level, List<String> tags, String fmt, Object... vlist);

    void infoTaggedDefault(List<String> tags, String fmt, Object... vlist);

    void logInfoPlain(String fmt, Object... args);

    void logVerbosePlain(String fmt, Object... args);

    void logErrorLevelTagged(int level, List<String> tags, String fmt, Throwable throwable, Object... vlist);

    void logWarnLevel(int level, String fmt, Object... args);

    void logErrorLevel(int level, String fmt, Throwable throwable, Object... args);

    void verboseTaggedDefault(List<String> tags, String fmt, Object... vlist);
}
