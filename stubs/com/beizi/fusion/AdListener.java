// Stand-in for the BeiZi ad SDK's AdListener: the events of a splash ad.
package com.beizi.fusion;

public abstract class AdListener {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int code);

    public abstract void onAdLoaded();

    public abstract void onAdShown();

    public abstract void onAdTick(long millisUntilFinished);
}
