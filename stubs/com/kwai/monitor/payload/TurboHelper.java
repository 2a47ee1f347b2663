// Stand-in for the Kuaishou monitor SDK's TurboHelper: this build carries no Kuaishou channel payload, so there is no channel.
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
