// Stand-in for the Pangle (openadsdk) SDK's TTAdManager: makes ad loaders that find no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
