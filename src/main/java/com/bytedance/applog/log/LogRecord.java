/*
 * Mutable holder for one log entry, with a setter for each of its eight fields. Only type, message
 * and throwable can be read back in this class. builder() returns a fresh LogRecordBuilder on each
 * call.
 */
package com.bytedance.applog.log;

import java.util.List;

/**
 * 一条日志记录：LogRecordBuilder 填写，LogListener 接收
 */
public class LogRecord {
    private long timestamp;
    private String appId;
    private int level;
    private int type;
    private List<String> tags;
    private String message;
    private String threadName;
    private Throwable throwable;

    /**
     * Each call makes a new, separate builder. No builder is shared between records.
     */
    public static LogRecordBuilder builder() {
        return new LogRecordBuilder();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list also show in this
     * record.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
