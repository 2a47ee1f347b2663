// Stand-in for the Sensors Analytics SDK's SensorsDataAPI: accepts events and sends them nowhere.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }
}
