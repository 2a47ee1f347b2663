/*
 * Callback invoked synchronously on the logging thread for each record dispatched to it.
 */
package com.bytedance.applog.log;

public interface LogListener {
    /**
     * 每当发布一条日志记录时回调当前方法<br/>
     */
    void onRecord(LogRecord record);
}
