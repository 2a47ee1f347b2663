// Stand-in for the Pangle (openadsdk) SDK's TTAdNative: every load answers on the main thread that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Every load ignores its slot and posts onError with NO_AD to the main thread, while Pangle's
 * TTAdNative requests ads from its network and can deliver them.
 */
public class TTAdNative {
    /** The SDK's "no ad filled" error. */
    public static final int NO_AD = 20001;
    private static final String NO_AD_MESSAGE = "no ad available";

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
    }
}
