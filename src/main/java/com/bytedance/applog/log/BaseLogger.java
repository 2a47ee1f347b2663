/*
 * Holds the state every logger shares: an optional appId binding, a static map of bound loggers
 * and a per-instance base tag. dispatch fills {} placeholders, builds a LogRecord, and publishes
 * it to LoggerRegistry's global listeners and then to the listener registered for this logger's
 * appId. When the registry has no listeners at all, nothing is formatted.
 */
package com.bytedance.applog.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseLogger implements Logger {

    /**
     * 到达格式串末尾时用作下一个字符的占位值
     */
    private static final char PLACEHOLDER_END = ' ';

    /**
     * 已绑定appId的Logger实例缓存<br/>
     * <br/>
     * 通过`appId`键读取
     *
     */
    private static final Map<String, Logger> loggersByAppId = new ConcurrentHashMap<>();

    /**
     * 当前Logger所属的AppId
     *
     */
    private String appId;
    /**
     * 基础tags,通常是当前Logger对象的hash code
     *
     */
    private final List<String> baseTags = new ArrayList<>();

    {
        // Each instance gets one tag such as "logger@12345", built from hashCode(), and every
        // record it dispatches carries that tag.
        baseTags.add("logger@" + hashCode());
    }

    public static Logger getLogger(String appId) {
        // Returns null when no logger has bound this appId.
        return loggersByAppId.get(appId);
    }

    private String toText(Object o) {
        return o != null ? o.toString() : "";
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
        // ConcurrentHashMap rejects a null key, so a null appId throws here after the field has
        // already been set.
        loggersByAppId.put(appId, this);
        // This goes through infoPlain, so the binding itself is dispatched as a type 1 record.
        infoPlain("Current logger bind to appId {}", appId);
    }

    protected String format(String fmt, Object... args) {
        try {
            StringBuilder buffer = new StringBuilder();
            // With no arguments or no placeholder, the format is returned unchanged.
            if (args == null || args.length == 0 || !fmt.contains("{}")) {
                buffer.append(fmt);
            } else {
                int len = fmt.length();
                // Example: "a {} b {}" with args (1) gives "a 1 b "; extra arguments are dropped,
                // and missing or null ones become empty text.
                for (int i = 0, k = 0; i < len; i++) {
                    char c = fmt.charAt(i);
                    // 已到末尾时用占位值代替下一个字符
                    char nextChar = i < len - 1 ? fmt.charAt(i + 1) : PLACEHOLDER_END;
                    if (c == '{' && nextChar == '}') {
                        // 如果发现占位符,尝试安全地转换文本
                        buffer.append(k < args.length ? toText(args[k++]) : "");
                        // 占位符处理完成,跳过下一个字符
                        i++;
                    } else {
                        // 不是占位符,直接追加
                        buffer.append(c);
                    }

                }
            }
            // fmt is replaced only after the loop finishes, so any failure, such as a null fmt
            // with arguments, returns the original fmt.
            fmt = buffer.toString();
        } catch (Throwable throwable) {
            // 不会在这里抛出异常
        }
        return fmt;
    }

    protected List<String> mergeTags(List<String> tags) {
        if (tags != null && tags.size() > 0) {
            List<String> output = new ArrayList<>();
            output.addAll(baseTags);
            output.addAll(tags);
            return output;
        }
        // With no extra tags this returns the instance's own list, not a copy.
        return baseTags;
    }

    protected void dispatch(int type, int level, List<String> tags, Throwable e, String format, Object... args) {
        // Skips building and formatting when there are neither global nor appId listeners.
        if (LoggerRegistry.isEmpty()) {
            return;
        }
        // The first parameter is stored as the record's level and the second as its type, the 0–5
        // code chosen in AbstractLogger.
        LogRecord record = LogRecord.builder()
                .withAppId(appId)
                .withLevel(type)
                .withType(level)
                .withThreadName(Thread.currentThread().getName())
                .withThrowable(e)
                .withTags(mergeTags(tags))
                .withMessage(format(format, args))
                .build();
        LoggerRegistry.publish(record);
        // getListener returns null for a null or empty appId, so an unbound logger reaches only
        // the global listeners.
        LogListener current = LoggerRegistry.getListener(appId);
        if (current != null) {
            current.onRecord(record);
        }
    }
}
