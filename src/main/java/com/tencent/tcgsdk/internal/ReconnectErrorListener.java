/*
 * Handles a failed reconnect session request. The manager's listener hears onReconnectFailed
 * unless reconnection was stopped. reconnecting is cleared in both cases, so a later reconnect()
 * call is not refused.
 */
package com.tencent.tcgsdk.internal;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.tcgsdk.TLog;

final class ReconnectErrorListener implements Response.ErrorListener {
    final ReconnectionManager manager;
    ReconnectErrorListener(ReconnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        TLog.i(true, "ReconnectionManager", "get session error:" + error + " token is invalid, tell client.");
        if (manager.stopped) {
            TLog.d("ReconnectionManager", "Reconnection is stopped, not call listener for failure.");
        } else {
            manager.listener.onReconnectFailed();
        }
        manager.reconnecting = false;
    }
}
