/*
 * Runs a publish/subscribe bus on its own Looper thread, which starts as soon as the singleton is
 * created. Callers subscribe listeners per event name. emit and emitLazy drop events that have no
 * listeners and otherwise queue them to the Handler, whose handleMessage calls deliver on the
 * dispatcher thread. Until run has created the Handler, post delivers on the caller's thread
 * instead. deliver gives each listener its own re-parsed copy of JSONObject data and puts back two
 * fields that would not survive the text round trip.
 */
package com.bytedance.applog.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher extends Thread implements Handler.Callback {
    /**
     * Set from the dispatcher thread inside run, and null until then.
     */
    private Handler handler;
    private static final int MSG_DISPATCH  = 1;
    /**
     * Creating the instance starts the thread, because the constructor calls start.
     */
    public static LazyValue<EventDispatcher> INSTANCE = new LazyValue<EventDispatcher>() {
        @Override
        protected EventDispatcher create(Object... args) {
            return new EventDispatcher();
        }
    };

    private static class EventMessage {
        String eventName;
        Object data;

        EventMessage(String eventName, Object data) {
            this.eventName = eventName;
            this.data = data;
        }
    }

    public interface EventSupplier {
        Object get();
    }

    public interface EventListener {
        void onEvent(Object data);
    }

    /**
     * A key exists only while it has at least one listener, which lets emit skip an event with a
     * single containsKey check.
     */
    private final Map<String, List<EventListener>> listenersByEvent = new ConcurrentHashMap<>();

    public EventDispatcher() {
        start();
    }

    private void post(EventMessage msg) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(MSG_DISPATCH, msg));
        } else {
            // Fallback for when the Looper thread is not ready yet, so those early events are
            // handled synchronously.
            deliver(msg);
        }
    }

    private void deliver(EventMessage msg) {
        List<EventListener> listeners = listenersByEvent.get(msg.eventName);
        if (listeners == null) {
            return;
        }
        Set<String> localIds = new HashSet<>();
        try {
            byte[] responseBytes = null;
            // Re-parsing from text would not give back the collection object, so its items are
            // gathered here and put back into each copy as a Set; other value types are left to
            // the re-parse.
            if ("applog_event_upload_eid".equals(msg.eventName)
                    && msg.data instanceof JSONObject
                    && ((JSONObject) msg.data).has("$$EVENT_LOCAL_IDS")) {
                Object localIdsObj = ((JSONObject) msg.data).opt("$$EVENT_LOCAL_IDS");
                if (localIdsObj instanceof Collection) {
                    localIds.addAll((Collection) localIdsObj);
                }
            } else if ("applog_do_request_end".equals(msg.eventName)
                    && msg.data instanceof JSONObject
                    && ((JSONObject) msg.data).has("responseByte")) {
                Object bytesObj = ((JSONObject) msg.data).opt("responseByte");
                if (bytesObj instanceof byte[]) {
                    // Cloned once, so every listener's copy holds this same clone rather than the
                    // sender's array.
                    responseBytes = ((byte[]) bytesObj).clone();
                }
            }
            for (EventListener listener : listeners) {
                //使每个listener触发时的参数都不同，避免listener中有修改参数的行为
                if (msg.data instanceof JSONObject) {
                    try {
                        // If the text round trip fails, the listener gets the original shared
                        // object.
                        JSONObject jsonObject = new JSONObject(msg.data.toString());
                        if (!localIds.isEmpty()) {
                            jsonObject.put("$$EVENT_LOCAL_IDS", localIds);
                        }
                        if (responseBytes != null) {
                            jsonObject.put("responseByte", responseBytes);
                        }
                        listener.onEvent(jsonObject);
                    } catch (JSONException e) {
                        listener.onEvent(msg.data);
                    }
                } else {
                    listener.onEvent(msg.data);
                }
            }
        } catch (Throwable e) {
            // A listener that throws ends delivery of this message to the remaining listeners; the
            // error is only printed.
            e.printStackTrace();
        }
    }

    public void emitLazy(String event, EventSupplier supplier) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (!listenersByEvent.containsKey(event)) {
            return;
        }
        if (supplier != null) {
            // The supplier runs on the calling thread, not the dispatcher thread, and a null
            // supplier posts nothing.
            Object data = supplier.get();
            post(new EventMessage(event, data));
        }
    }

    public void emit(String event, Object data) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (!listenersByEvent.containsKey(event)) {
            return;
        }
        post(new EventMessage(event, data));
    }

    /**
     * Synchronized with subscribe, so a concurrent add cannot land in a list that is being dropped
     * from the map.
     */
    public synchronized void unsubscribe(String event, EventListener listener) {
        List<EventListener> listeners = listenersByEvent.get(event);
        if (listeners == null || !listeners.contains(listener)) {
            return;
        }
        // remove drops only the first occurrence, so a listener that was subscribed twice needs
        // two calls.
        listeners.remove(listener);
        if (listeners.size() == 0) {
            listenersByEvent.remove(event);
        } else {
            listenersByEvent.put(event, listeners);
        }
    }

    public synchronized void subscribe(String event, EventListener listener) {
        List<EventListener> listeners = listenersByEvent.get(event);
        if (listeners == null) {
            // CopyOnWriteArrayList lets deliver iterate while listeners are added or removed;
            // duplicates are kept, so a listener added twice is called twice.
            listeners = new CopyOnWriteArrayList<>();
        }
        listeners.add(listener);
        listenersByEvent.put(event, listeners);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DISPATCH:
                deliver((EventMessage) msg.obj);
                break;
        }
        // Returning true marks every message as handled, unknown what codes included.
        return true;
    }

    @Override
    public void run() {
        // Does nothing, because the thread was created without a Runnable.
        super.run();

        Looper.prepare();

        handler = new Handler(this);

        // Blocks here processing queued messages; nothing here quits the looper.
        Looper.loop();
    }
}
