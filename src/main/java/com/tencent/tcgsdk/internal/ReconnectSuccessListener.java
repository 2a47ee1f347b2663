/*
 * Passes the server's response string to the manager's listener as the argument of onReconnected,
 * unless stopReconnecting has set stopped in the meantime; in that case the response is only
 * logged.
 */
package com.tencent.tcgsdk.internal;

import com.android.volley.Response;
import com.tencent.tcgsdk.TLog;

/**
 * 重连会话成功回调.
 * @internal
 */
final class ReconnectSuccessListener implements Response.Listener<String> {
    final ReconnectionManager manager;
    ReconnectSuccessListener(ReconnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(String response) {
        TLog.d("ReconnectionManager", "Got Remote _SDP for reconnection:" + response);
        if (manager.stopped) {
            TLog.d("ReconnectionManager", "Reconnection is stopped, not call listener for success.");
            return;
        }
        manager.listener.onReconnected(response);
    }
}
