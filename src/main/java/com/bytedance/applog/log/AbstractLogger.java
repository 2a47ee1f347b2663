/*
 * Maps every Logger entry point onto one dispatch call that carries a fixed type code from 0 to 5,
 * along with the caller's level, tags, throwable and format arguments. Many methods reach dispatch
 * only through one or two other entry points, so the chain sets the type a call ends with, not the
 * method's own name. The calls go through overridable methods, so GlobalLogger and NativeLogger
 * replace only dispatch and inherit all of this routing. getInstance hands out one shared
 * GlobalLogger that is built on first use.
 */
package com.bytedance.applog.log;

import java.util.List;

/**
 * 将不同级别的日志消息路由到统一的分发方法
 */
public class AbstractLogger extends BaseLogger {

    /**
     * Created lazily by LazyValue, so the GlobalLogger exists only after the first getInstance
     * call, and every later call returns that same object.
     */
    private static final LazyValue<Logger> FACTORY = new LazyValue<Logger>() {
        @Override
        protected Logger create(Object... args) {
            return new GlobalLogger();
        }
    };

    /**
     * 获取全局Logger实例
     *
     */
    public static Logger getInstance() {
        return FACTORY.get();
    }

    @Override
    public void warnTagged(int level, List<String> tags, String fmt, Object... vlist) {
        // Type 3, which NativeLogger writes with Log.w; the caller's level goes first and becomes
        // the record's level.
        dispatch(level, 3, tags, null, fmt, vlist);
    }

    @Override
    public void logTagged(int level, List<String> tags, String fmt, Object... args) {
        // Ends in dispatch with type 4 and no throwable.
        logErrorLevelTagged(level, tags, fmt, null, args);
    }

    @Override
    public void logPlain(String fmt, Object... args) {
        // Goes through warnTaggedDefault and warnTagged, so it ends as type 3 with level 0 and
        // only the base tag.
        warnTaggedDefault(null, fmt, args);
    }

    @Override
    public void logLevel(int level, String fmt, Object... args) {
        infoTagged(level, null, fmt, args);
    }

    @Override
    public void logLevelQuiet(int level, String fmt, Object... args) {
        debugLevelTagged(level, null, fmt, args);
    }

    @Override
    public void debugPlain(String fmt, Object... args) {
        // Passes through errorPlain, errorTagged and logErrorLevelTagged, so the record gets type
        // 4 and level 0.
        errorPlain(fmt, null, args);
    }

    @Override
    public void infoPlain(String fmt, Object... args) {
        // Reaches debugLevelTagged with level 0, which gives type 1, and NativeLogger writes type
        // 1 with Log.d.
        debugTagged(null, fmt, args);
    }

    @Override
    public void errorPlain(String fmt, Throwable throwable, Object... args) {
        errorTagged(null, fmt, throwable, args);
    }

    @Override
    public void verboseTagged(List<String> tags, String fmt, Object... vlist) {
        // Ends as type 4 with level 0 by way of errorTagged.
        errorTagged(tags, fmt, null, vlist);
    }

    @Override
    public void infoTagged(int level, List<String> tags, String fmt, Object... vlist) {
        dispatch(level, 2, tags, null, fmt, vlist);
    }

    @Override
    public void debugTagged(List<String> tags, String fmt, Object... vlist) {
        debugLevelTagged(0, tags, fmt, vlist);
    }

    @Override
    public void logVerboseTagged(int level, List<String> tags, String fmt, Object... vlist) {
        dispatch(level, 0, tags, null, fmt, vlist);
    }

    @Override
    public void logVerboseLevel(int level, String fmt, Object... args) {
        // Ends as type 4 by way of logTagged.
        logTagged(level, null, fmt, args);
    }

    @Override
    public void errorTagged(List<String> tags, String fmt, Throwable throwable, Object... vlist) {
        logErrorLevelTagged(0, tags, fmt, throwable, vlist);
    }

    @Override
    public void logDebugLevel(int level, String fmt, Object... args) {
        // Ends as type 0 by way of logVerboseTagged.
        logVerboseTagged(level, null, fmt, args);
    }

    @Override
    public void warnPlain(String fmt, Throwable throwable, Object... vlist) {
        // The only route that uses type 5; it always has level 0 and only the base tag, and
        // NativeLogger writes type 5 with Log.e, the same as type 4.
        dispatch(0, 5, null, throwable, fmt, vlist);
    }

    @Override
    public void warnTaggedDefault(List<String> tags, String fmt, Object... args) {
        warnTagged(0, tags, fmt, args);
    }

    @Override
    public void debugLevelTagged(int level, List<String> tags, String fmt, Object... vlist) {
        dispatch(level, 1, tags, null, fmt, vlist);
    }

    @Override
    public void infoTaggedDefault(List<String> tags, String fmt, Object... vlist) {
        infoTagged(0, tags, fmt, vlist);
    }

    @Override
    public void logInfoPlain(String fmt, Object... args) {
        infoTaggedDefault(null, fmt, args);
    }

    @Override
    public void logVerbosePlain(String fmt, Object... args) {
        verboseTaggedDefault(null, fmt, args);
    }

    @Override
    public void logErrorLevelTagged(int level, List<String> tags, String fmt, Throwable throwable, Object... vlist) {
        // Apart from warnPlain, this is the only direct dispatch here that forwards a throwable;
        // every other one passes null.
        dispatch(level, 4, tags, throwable, fmt, vlist);
    }

    @Override
    public void logWarnLevel(int level, String fmt, Object... args) {
        warnTagged(level, null, fmt, args);
    }

    @Override
    public void logErrorLevel(int level, String fmt, Throwable throwable, Object... args) {
        logErrorLevelTagged(level, null, fmt, throwable, args);
    }

    @Override
    public void verboseTaggedDefault(List<String> tags, String fmt, Object... vlist) {
        logVerboseTagged(0, tags, fmt, vlist);
    }
}
