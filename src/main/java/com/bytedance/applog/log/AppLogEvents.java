/*
 * Forwards analytics events to the shared EventDispatcher under a name prefixed with "applog_",
 * unless the global disabled flag is set or EventUtils.EventFilter blocks the unprefixed name.
 * Plain JSON, text and other objects are emitted as they are. AnalyticsEvent objects are turned
 * into a JSON copy tagged with app id, event type and local id. That conversion sits inside a
 * supplier, so it runs only when the dispatcher has listeners for the prefixed name.
 */
package com.bytedance.applog.log;

import java.util.Locale;

import analytics.AnalyticsEvent;
import analytics.CustomEvent;
import analytics.EventUtils;
import analytics.LaunchEvent;
import analytics.TerminateEvent;
import analytics.V3Event;

import com.bytedance.bdtracker.ProfileEvent;
import com.bytedance.bdtracker.TraceEvent;
import com.bytedance.bdtracker.TrackerV3Event;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogEvents {

    public static final String EVENT_LAUNCH       = "LAUNCH";
    public static final String EVENT_TERMINATE    = "TERMINATE";
    public static final String EVENT_V3           = "EVENT_V3";
    public static final String EVENT_PROFILE      = "PROFILE";
    public static final String EVENT_TRACE        = "TRACE";

    /**
     * For example "launch" becomes "applog_launch"; listeners must subscribe with the prefixed
     * form.
     */
    public static String applogEventName(String s) {
        return "applog_" + s;
    }

    /**
     * Static and volatile, so a setDisabled call on one thread takes effect for the next emit call
     * on any thread.
     */
    public static volatile boolean disabled;

    public static boolean isEnabled() {
        return !disabled;
    }

    public static void onEvent(String name, JSONObject object) {
        // The filter is checked against the raw name, before the prefix is added.
        if (isEnabled() && !EventUtils.EventFilter.isBlocked(name)) {
            EventDispatcher.INSTANCE.get().emit(applogEventName(name), object);
        }
    }

    public static void onEventLazy(String name, EventDispatcher.EventSupplier supplier) {
        if (isEnabled() && !EventUtils.EventFilter.isBlocked(name)) {
            // emitLazy checks for listeners first, so with nobody listening the supplier is never
            // invoked; when it is invoked, it runs on the calling thread.
            EventDispatcher.INSTANCE.get().emitLazy(applogEventName(name), supplier);
        }
    }

    public static void onEventText(String name, String text) {
        if (isEnabled() && !EventUtils.EventFilter.isBlocked(name)) {
            EventDispatcher.INSTANCE.get().emit(applogEventName(name), text);
        }
    }

    public static void onEventObject(String name, Object value) {
        if (isEnabled() && !EventUtils.EventFilter.isBlocked(name)) {
            if (value instanceof AnalyticsEvent) {
                // Putting the conversion in a supplier means events with no listeners cost no JSON
                // work.
                EventDispatcher.INSTANCE.get().emitLazy(applogEventName(name), new EventDispatcher.EventSupplier() {
                    @Override
                    public Object get() {
                        JSONObject body = ((AnalyticsEvent) value).toJsonObject();
                        JSONObject copy = new JSONObject();
                        // The $$ keys are added only to this new object, which
                        // EventUtils.EventFilter.copy fills from the event's JSON.
                        EventUtils.EventFilter.copy(body, copy);
                        try {
                            copy.put("$$APP_ID", ((AnalyticsEvent)value).appId);
                            String eventType = "";
                            // The first matching instanceof check wins; an event that matches none
                            // of them gets an empty type string.
                            if (value instanceof TrackerV3Event || value instanceof V3Event) {
                                eventType = EVENT_V3;
                            } else if (value instanceof CustomEvent) {
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale.
                                eventType = ((CustomEvent)value).eventName.toUpperCase(Locale.ROOT);
                            } else if (value instanceof LaunchEvent) {
                                eventType = EVENT_LAUNCH;
                            } else if (value instanceof TerminateEvent) {
                                eventType = EVENT_TERMINATE;
                            }  else if (value instanceof ProfileEvent) {
                                eventType = EVENT_PROFILE;
                            } else if (value instanceof TraceEvent) {
                                eventType = EVENT_TRACE;
                            }
                            copy.put("$$EVENT_TYPE", eventType);
                            copy.put("$$EVENT_LOCAL_ID", ((AnalyticsEvent) value).localId);
                        } catch (JSONException e) {
                        }
                        // If a put fails with JSONException, the copy is still returned, holding
                        // whatever keys were added before the failure.
                        return copy;
                    }
                });
            } else {
                // Values that are not AnalyticsEvent go through unchanged, null included.
                EventDispatcher.INSTANCE.get().emit(applogEventName(name), value);
            }
        }
    }

    public static void setDisabled(boolean disabled) {
        AppLogEvents.disabled = disabled;
    }
}
