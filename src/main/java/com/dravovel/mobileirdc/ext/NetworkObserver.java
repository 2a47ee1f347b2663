package com.dravovel.mobileirdc.ext;

import com.blankj.utilcode.util.NetworkUtils.NetworkType;

/**
 * Told by {@link NetworkChangeReceiver} when the network comes or goes.
 */
public interface NetworkObserver {
    void onConnected(NetworkType networkType);

    void onDisconnected();
}
