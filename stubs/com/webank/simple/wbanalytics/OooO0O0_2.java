// Stand-in for the face-verification SDK's event-analytics client (wbanalytics): an analytics service, so it accepts each call and sends nothing.
package com.webank.simple.wbanalytics;

import android.content.Context;

import java.util.Properties;

public class OooO0O0_2 {
    /** Takes the app id and the collector's address. */
    public void OooO00o(String appId, String url) {
    }

    /** Takes an event and its properties. */
    public void OooO0OO(Context context, String eventId, String scope, Properties properties) {
    }

    /** Takes a property for later events. */
    public void OooO0oO(String key, String value) {
    }

    /** Takes the debug switch. */
    public void OooO0o(boolean debugEnabled) {
    }

    /** Starts the client; it accepts. */
    public boolean OooO0O0(Context context, OooO0OO_2 callback) {
        return true;
    }
}
