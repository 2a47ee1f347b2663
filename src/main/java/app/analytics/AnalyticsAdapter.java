/*
 * Implements the Analytics service by passing each tracked event, given as a Bundle or a
 * JSONObject, unchanged to the matching EventReporter static method.
 */
package app.analytics;

import android.os.Bundle;

import com.volcengine.onekit.service.Analytics;

import org.json.JSONObject;

public class AnalyticsAdapter implements Analytics {
    public void trackEvent(String eventName, Bundle bundle) {
        tracking.EventReporter.reportBundleEvent(eventName, bundle);
    }
    public void trackEventJson(String eventName, JSONObject jSONObject) {
        tracking.EventReporter.reportJsonEvent(eventName, jSONObject);
    }
}
