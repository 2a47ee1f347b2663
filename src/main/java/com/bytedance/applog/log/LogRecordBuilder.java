/*
 * Fills one LogRecord through chained setters and hands it out from build.
 */
package com.bytedance.applog.log;

import java.util.List;

public class LogRecordBuilder {
    /**
     * build returns this same object every time, so setters called after build still change the
     * record already handed out.
     */
    private final LogRecord record = new LogRecord();

    public LogRecordBuilder() {
        // 时间戳默认是当前时间
        timestamp(System.currentTimeMillis());
    }

    /**
     * A later call overrides the construction-time default.
     */
    public LogRecordBuilder timestamp(long value) {
        record.setTimestamp(value);
        return this;
    }

    public LogRecordBuilder withAppId(String appId) {
        record.setAppId(appId);
        return this;
    }

    public LogRecord build() {
        return record;
    }

    public LogRecordBuilder withLevel(int value) {
        record.setLevel(value);
        return this;
    }

    public LogRecordBuilder withType(int value) {
        record.setType(value);
        return this;
    }

    public LogRecordBuilder withTags(List<String> tags) {
        record.setTags(tags);
        return this;
    }

    public LogRecordBuilder withMessage(String message) {
        record.setMessage(message);
        return this;
    }

    public LogRecordBuilder withThreadName(String threadName) {
        record.setThreadName(threadName);
        return this;
    }

    public LogRecordBuilder withThrowable(Throwable throwable) {
        record.setThrowable(throwable);
        return this;
    }
}
