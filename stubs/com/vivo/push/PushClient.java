// Stand-in for the vivo push SDK's PushClient: this device has no vivo push channel, so no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }

    public String getRegId() {
        return "";
    }
}
