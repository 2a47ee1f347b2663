// Stand-in for the Douyin analytics SDK's event base (renamed analytics.AnalyticsEvent): an event with its app, local id and time.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsEvent {
    public String appId;
    public long localId;
    public long timestamp = System.currentTimeMillis();

    /** The event as the SDK would upload it. */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("local_time_ms", timestamp);
            fillJson(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    protected void fillJson(JSONObject json) throws JSONException {
    }
}
