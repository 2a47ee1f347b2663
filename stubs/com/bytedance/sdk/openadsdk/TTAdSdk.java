// Stand-in for the Pangle (openadsdk) SDK's TTAdSdk: initialises without an ad network; every ad request answers that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdManager manager;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        manager = new TTAdManager();
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        if (manager == null) manager = new TTAdManager();
        return manager;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
