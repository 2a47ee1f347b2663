/*
 * Keeps two kinds of log listeners: a global set that publish notifies for every record, and a map
 * holding one listener per appId that loggers look up themselves. isEmpty is true only when both
 * are empty, which lets loggers skip building records.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 日志注册表<br/>
 * <br/>
 * 用以管理日志监听程序
 */
public class LoggerRegistry {

    /**
     * 线程安全集合：存放所有已添加的 listeners
     */
    private static final CopyOnWriteArraySet<LogListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * One listener per appId; registering again for the same appId replaces the earlier listener.
     */
    private static final Map<String, LogListener> listenersById = new ConcurrentHashMap<>();

    /**
     * 添加日志监听者（重复添加无效）
     *
     */
    public static void addListener(LogListener listener) {
        // Set semantics, so a listener added twice is still notified once per record.
        listeners.add(listener);
    }

    /**
     * 发布一条日志记录
     */
    public static void publish(LogRecord record) {
        if (record == null) {
            return;
        }
        if (listeners.isEmpty()) {
            return;
        }
        Iterator<LogListener> iterator = getListenerIterator();
        // Listeners run synchronously on the caller's thread, and an exception from one propagates
        // and stops the rest.
        while (iterator.hasNext()) {
            iterator.next().onRecord(record);
        }
    }

    public static LogListener getListener(String key) {
        if (isValidKey(key)) {
            // The key check keeps a null key away from ConcurrentHashMap, which would throw.
            return listenersById.get(key);
        }
        return null;
    }

    public static Iterator<LogListener> getListenerValues() {
        return listenersById.values().iterator();
    }

    private static boolean isValidKey(String key) {
        return key != null && (key.length() > 0);
    }

    public static Iterator<LogListener> getListenerIterator() {
        return listeners.iterator();
    }

    public static boolean isEmpty() {
        return listeners.isEmpty() && listenersById.isEmpty();
    }

    public static void registerListener(String appId, LogListener listener) {
        // ConcurrentHashMap rejects null, so a null appId or listener throws NullPointerException.
        listenersById.put(appId, listener);
    }
}
