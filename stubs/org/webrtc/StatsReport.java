// Stand-in for WebRTC's StatsReport (org.webrtc): one statistics record of a peer connection, readable as JSON.
package org.webrtc;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReport {
    public static class Value {
        public final String name;
        public final String value;

        public Value(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final String id;
    public final String type;
    public final double timestamp;
    public final Value[] values;

    public StatsReport(String id, String type, double timestamp, Value[] values) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }

    /** {"id":..,"type":..,"timestamp":..,"value":{name:value,...}} */
    public String toJson() {
        try {
            JSONObject value = new JSONObject();
            for (Value v : values) value.put(v.name, v.value);
            return new JSONObject().put("id", id).put("type", type).put("timestamp", timestamp)
                    .put("value", value).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return toJson();
    }
}
