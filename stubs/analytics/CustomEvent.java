// Stand-in for the Douyin analytics SDK's custom event (renamed analytics.CustomEvent): an event under its own name.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends AnalyticsEvent {
    public final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    protected void fillJson(JSONObject json) throws JSONException {
        json.put("event", eventName);
    }
}
