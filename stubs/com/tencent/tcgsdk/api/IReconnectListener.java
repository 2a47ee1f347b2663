// Stand-in for the cloud-game SDK's IReconnectListener: told each reconnection attempt.
package com.tencent.tcgsdk.api;

public interface IReconnectListener {
    void onReconnecting(int reconnectCount);
}
