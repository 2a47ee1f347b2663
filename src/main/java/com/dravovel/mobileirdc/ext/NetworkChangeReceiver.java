/*
 * Tracks the device's network type through connectivity broadcasts and tells registered observers
 * when it changes. A single lazily created instance, held by the nested Holder, is both the
 * registered receiver and the owner of the observer list, so the static add, remove, register and
 * unregister calls all act on it. Each broadcast re-reads the type, and observers hear only about
 * real changes: onDisconnected for NETWORK_NO, onConnected with the new type otherwise.
 */
package com.dravovel.mobileirdc.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NetworkUtils.NetworkType;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态观察者
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Seeded at construction, so a broadcast only notifies observers once the type differs from
     * this start state.
     */
    private NetworkType currentNetwork = NetworkUtils.getNetworkType();

    /**
     * Observers are kept in insertion order, and addObserver's contains check keeps out
     * duplicates. Callbacks must not add or remove observers, since the for-each loops would then
     * throw ConcurrentModificationException.
     */
    private final List<NetworkObserver> observers = new ArrayList<>();

    private void updateNetworkState(NetworkType networkType) {
        // Example: starting from NETWORK_WIFI, a broadcast that reports NETWORK_WIFI again
        // notifies nobody, while one that reports NETWORK_NO stores it and calls onDisconnected on
        // each observer.
        if (currentNetwork == networkType) {
            return;
        }
        currentNetwork = networkType;
        if (networkType == NetworkType.NETWORK_NO) {
            for (NetworkObserver observer : observers) {
                observer.onDisconnected();
            }
        } else {
            for (NetworkObserver observer : observers) {
                observer.onConnected(networkType);
            }
        }
    }

    public static void addObserver(NetworkObserver observer) {
        if (observer == null) {
            return;
        }
        if (!Holder.INSTANCE.observers.contains(observer)) {
            Holder.INSTANCE.observers.add(observer);
        }
    }

    public static void removeObserver(NetworkObserver observer) {
        if (observer == null) {
            return;
        }
        if (Holder.INSTANCE.observers == null) {
            return;
        }
        Holder.INSTANCE.observers.remove(observer);
    }

    public static void unregister(Context context) {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver isn't
            // registered; that case only prints the stack trace.
            context.unregisterReceiver(Holder.INSTANCE);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(Holder.INSTANCE, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // The type is read fresh from NetworkUtils, not from the intent's extras.
            updateNetworkState(NetworkUtils.getNetworkType());
        }
    }

    private static class Holder {
        private static final NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();
    }
}
