// Stand-in for the OPPO (Heytap) push SDK's HeytapPushManager: this device has no OPPO push channel.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }
}
