/*
 * Ties session reconnection to the app's foreground state and observes ActivityTracker from
 * construction until release. reconnect() starts an attempt through SessionCore and tells the
 * listener. The outcome comes back through ReconnectSuccessListener or ReconnectErrorListener,
 * which read stopped, and the error path resets reconnecting. stopReconnecting, called directly or
 * when the app moves to the background, sets stopped so that late responses are ignored.
 */
package com.tencent.tcgsdk.internal;

import androidx.annotation.UiThread;

import com.android.volley.Oooo0_2;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.util.RedirectStringRequest;
import com.tencent.tcgsdk.util.TrafficMark;

import java.util.Observable;
import java.util.Observer;

/**
 * 重连管理器.
 * @hide
 */
public final class ReconnectionManager implements Observer {

    public interface ReconnectionListener {
        void onReconnecting();
        void onReconnected(String sessionToken);
        void onReconnectFailed();
        void onReconnectStopped();
    }

    boolean connected = false;
    boolean inForeground = true;
    boolean reconnecting = false;
    boolean stopped = false;
    RedirectStringRequest reconnectTimer;
    SessionCore client;
    Oooo0_2 requestQueue;
    ReconnectionListener listener;
    String sessionToken;

    public ReconnectionManager(SessionCore client, Oooo0_2 requestQueue) {
        this.client = client;
        this.requestQueue = requestQueue;
        ActivityTracker.getInstance().addObserver(this);
    }

    /**
     * Refuses while an attempt is running or before sessionToken is set. Otherwise it clears
     * stopped, marks reconnecting and notifies the listener before asking client to reconnect. The
     * listener must be set, and client is null after release.
     */
    public final boolean reconnect() {
        if (reconnecting) {
            TLog.i("ReconnectionManager", "It's already reconnecting!!");
            return false;
        }
        if (sessionToken == null) {
            TLog.e("ReconnectionManager", "cannot reconnect, do not get token yet");
            return false;
        }
        stopped = false;
        reconnecting = true;
        TLog.i(true, "ReconnectionManager", "do reconnect");
        listener.onReconnecting();
        client.reconnect();
        return true;
    }

    @UiThread
    public final void cancelReconnect() {
        TrafficMark.mark();
        listener.onReconnectFailed();
    }

    public final void release() {
        TrafficMark.mark();
        ActivityTracker.getInstance().deleteObserver(this);
        stopReconnecting();
        requestQueue = null;
        client = null;
    }

    /**
     * As the logs show, event 0 is foreground and 1 is background, and o must be an Integer to
     * unbox. Returning to the foreground clears stopped and reconnects when not connected.
     */
    @Override
    public final void update(Observable observable, Object o) {
        if (observable instanceof ActivityTracker) {
            switch ((int) o) {
                case 0:
                    TrafficMark.mark();
                    TLog.d("ReconnectionManager", "on foregrounds, connected:" + connected);
                    inForeground = true;
                    stopped = false;
                    if (!connected) {
                        TLog.i(true, "ReconnectionManager", "reconnect for bringing " +
                                "to foreground");
                        reconnect();
                    }
                    break;
                case 1:
                    TLog.d("ReconnectionManager", "on background");
                    inForeground = false;
                    // Moving to the background stops only an attempt that is running; otherwise
                    // only inForeground changes.
                    if (reconnecting) {
                        stopReconnecting();
                        break;
                    }
            }
        }
    }

    /**
     * Sets stopped so that responses still arriving are ignored by the success and error
     * listeners, and clears reconnecting so that reconnect() can run again.
     */
    @UiThread
    public final void stopReconnecting() {
        TrafficMark.mark();
        TLog.d("ReconnectionManager", "stop reconnecting");
        reconnecting = false;
        stopped = true;
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }
}
