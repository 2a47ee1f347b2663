/*
 * Serves as the process-wide logger returned by AbstractLogger.getInstance. It never binds an
 * appId, and it sends each record to the global listeners and then to every listener registered
 * per appId.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.List;

/**
 * 顶级日志处理器
 */
public final class GlobalLogger extends AbstractLogger {

    @Override
    public void setAppId(String appId) {
        // Refuses the binding and reports it as a type 3 record instead.
        logPlain("You should not set appId on global logger instance");
    }

    @Override
    protected void dispatch(int type, int level, List<String> tags, Throwable e, String format, Object... args) {
        if (LoggerRegistry.isEmpty()) {
            // 无任何监听器
            return;
        }

        LogRecord record = LogRecord.builder()
                .withLevel(type)
                .withType(level)
                .withThreadName(Thread.currentThread().getName())
                .withThrowable(e)
                .withTags(mergeTags(tags))
                .withMessage(format(format, args))
               .build();
        // 分发当前消息记录
        LoggerRegistry.publish(record);

        // 获取所有按appId注册的监听器
        Iterator<LogListener> iterator = LoggerRegistry.getListenerValues();
        // BaseLogger reaches only one appId listener, but this loop calls every one, so each app's
        // listener also receives records logged here.
        while (iterator.hasNext()) {
            // 调用当前监听器
            iterator.next().onRecord(record);
        }
    }
}
