// Stand-in for the OneKit analytics service interface: what an analytics adapter offers to track events.
package com.volcengine.onekit.service;

import android.os.Bundle;

import org.json.JSONObject;

public interface Analytics {
    void trackEvent(String eventName, Bundle bundle);

    void trackEventJson(String eventName, JSONObject json);
}
