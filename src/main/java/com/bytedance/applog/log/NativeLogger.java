/*
 * Writes records straight to Android's Log under one tag instead of publishing them to
 * LoggerRegistry, so it logs even when no listeners are registered. Only the message and throwable
 * reach the output; tags and level are built into the record but not written.
 */
package com.bytedance.applog.log;

import android.util.Log;

import java.util.List;

public class NativeLogger extends AbstractLogger {

    private String tag;

    public NativeLogger() {
        tag = "NativeLoggerImpl";
    }

    public NativeLogger(String tag) {
        this.tag = tag;
    }

    @Override
    protected void dispatch(int type, int level, List<String> tags, Throwable e, String format, Object... args) {
        LogRecord record = LogRecord.builder()
                .withLevel(type)
                .withType(level)
                .withThreadName(Thread.currentThread().getName())
                .withThrowable(e)
                .withTags(mergeTags(tags))
                .withMessage(format(format, args))
                .build();

        // Type 1, from the debug routes, falls to the default branch and is written with Log.d;
        // types 4 and 5 both go to Log.e.
        switch (record.getType()) {
            case 0:
                Log.v(tag, record.getMessage(), record.getThrowable());
                break;
            case 2:
                Log.i(tag, record.getMessage(), record.getThrowable());
                break;
            case 3:
                Log.w(tag, record.getMessage(), record.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(tag, record.getMessage(), record.getThrowable());
                break;
            default:
                Log.d(tag, record.getMessage(), record.getThrowable());
                break;
        }
    }
}
