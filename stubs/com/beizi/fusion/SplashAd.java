// Stand-in for the BeiZi ad SDK's SplashAd: every load answers on the main thread that no ad is available.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** The SDK's "no ad filled" code. */
    public static final int NO_AD = 10005;

    private final AdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SplashAd(Context context, View skipView, String posId, AdListener listener, long totalTime) {
        this.listener = listener;
    }

    public void loadAd(int maxWidthDp, int expectWidthDp) {
        main.post(() -> listener.onAdFailedToLoad(NO_AD));
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
        main.removeCallbacksAndMessages(null);
    }
}
