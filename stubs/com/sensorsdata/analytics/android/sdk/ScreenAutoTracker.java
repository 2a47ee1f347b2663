// Stand-in for the Sensors Analytics SDK's ScreenAutoTracker: a screen that names its URL and page properties.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
