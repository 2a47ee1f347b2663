/*
 * Wraps an nv-websocket-client socket for a single connection attempt, tracking a NEW, CONNECTED,
 * ERROR or CLOSED state that is changed only on the handler thread. connect creates and connects
 * the socket; the library's listener callbacks post their work back to the handler, which reports
 * opening, text, close and errors to a WebSocketEvents receiver. disconnect closes the socket,
 * optionally blocks briefly until the close callback signals closeLock, then notifies the
 * receiver. A transition is reported only when the state actually changes.
 */
package com.timmy.mylibrary;

import android.os.Handler;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.timmy.mylibrary.common.WebSocketConnectionState;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.rtc.WebSocketEvents;

import org.webrtc.WebrtcLog;

/**
 * WebSocket client implementation.
 *
 * <p>connect, disconnect and send must be called on the looper thread of the
 * handler passed in the constructor, otherwise an exception is thrown.
 */

public class WebSocketChannelClient {
    private static final String TAG = "WebSocketChannelClient1";
    /**
     * Milliseconds disconnect waits for the close callback.
     */
    private static final int WS_CLOSE_TIMEOUT = 1000;
    private final WebSocketEvents events;
    private final Handler handler;
    /**
     * Guards closeEventReceived, which is set on a library thread and read by disconnect on the
     * handler thread.
     */
    private final Object closeLock = new Object();
    private WebSocket webSocket;
    private boolean closeEventReceived;
    private WebSocketConnectionState state;
    private String wsUrl;

    public WebSocketChannelClient(Handler handler, WebSocketEvents events) {
        this.handler = handler;
        this.events = events;
        this.state = WebSocketConnectionState.NEW;
        this.wsUrl = "";
    }

    private void checkIfCalledOnValidThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    public void connect(final String wsUrl, String[] protocols) {
        checkIfCalledOnValidThread();
        // An instance connects at most once: any state other than NEW is logged and ignored, so
        // reconnecting needs a new instance.
        if (state != WebSocketConnectionState.NEW) {
            WebrtcLog.e(TAG, "WebSocket is already connected.");
            return;
        }
        this.wsUrl = wsUrl;
        closeEventReceived = false;

        WebrtcLog.d(TAG, "Connecting WebSocket to: " + wsUrl);

        WebSocketFactory factory = new WebSocketFactory();
        try {
            webSocket = factory.createSocket(wsUrl + "/ws", 5000);
            for (String protocol : protocols) {
                webSocket.addProtocol(protocol);
            }
            webSocket.addListener(new WebSocketObserver());
            webSocket.connect();
        } catch (IOException e) {
            // Failures go through onError, which posts an ERROR transition instead of throwing to
            // the caller.
            onError("IOException error: " + e.getMessage());
        } catch (WebSocketException e) {
            e.printStackTrace();
            onError("WebSocketException error: " + e.getMessage());
        }
    }

    /**
     * Library callbacks run off the handler thread, so each posts its state work to the handler.
     */
    private class WebSocketObserver extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            WebrtcLog.d(TAG, "WebSocket connection opened to: " + wsUrl);
            handler.post(() -> handleConnected());
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            handler.post(() -> handleTextMessage(text));
        }


        @Override
        public void onConnectError(WebSocket websocket, WebSocketException e) throws Exception {
            WebrtcLog.d(TAG, "WebSocket connection closed. Code: " + e.getMessage());
            // A failed connect is reported as a close, with the exception text in the reason.
            onClose("onConnectError " + e.getMessage());
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            WebrtcLog.d(TAG, "WebSocket connection closed. By server: " + closedByServer);
            onClose("onDisconnected");
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException exception) throws Exception {
            // Runs on the library's thread without posting and without a state change, using the
            // same receiver method as a close.
            events.onMessageReceived("onError " + exception.getMessage());
        }

        private void handleConnected() {
            if (state != WebSocketConnectionState.CONNECTED) {
                state = WebSocketConnectionState.CONNECTED;
                // The receiver's disconnect() is the open notification, called once per transition
                // into CONNECTED.
                events.disconnect();
            }
        }

        private void handleTextMessage(String message) {
            if (state == WebSocketConnectionState.CONNECTED) {
                // Text that arrives after a close or error is dropped.
                events.send(message);
            }
        }

        /**
         * Wakes a waiting disconnect() and reports the close on the handler thread. After a local
         * disconnect the state is already CLOSED, so a close that we started is not reported.
         */
        private void onClose(String reason) {
            synchronized (closeLock) {
                closeEventReceived = true;
                closeLock.notify();
            }
            handler.post(() -> {
                if (state != WebSocketConnectionState.CLOSED) {
                    state = WebSocketConnectionState.CLOSED;
                    events.onMessageReceived(reason);
                }
            });
        }
    }

    public void disconnect(boolean waitForComplete) {
        checkIfCalledOnValidThread();
        WebrtcLog.d(TAG, "Disconnect WebSocket. State: " + state);

        // Only CONNECTED or ERROR sockets are closed; in NEW or CLOSED it goes straight to the
        // final notification.
        if (state == WebSocketConnectionState.CONNECTED
                || state == WebSocketConnectionState.ERROR) {
            webSocket.disconnect();
            // CLOSED is set before waiting, so the close callbacks stay silent.
            state = WebSocketConnectionState.CLOSED;

            if (waitForComplete) {
                synchronized (closeLock) {
                    // The break after wait means a single wait of at most WS_CLOSE_TIMEOUT ms
                    // whether or not the close arrived; only an interrupt, which is logged, makes
                    // it wait again, and an already received close skips waiting.
                    while (!closeEventReceived) {
                        try {
                            closeLock.wait(WS_CLOSE_TIMEOUT);
                            break;
                        } catch (InterruptedException e) {
                            WebrtcLog.e(TAG, "Wait error: " + e.toString());
                        }
                    }
                }
            }
        }
        WebrtcLog.d(TAG, "Disconnecting WebSocket done.");
        // Called on every disconnect, whatever the starting state.
        events.connect();
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    public void send(String message) {
        checkIfCalledOnValidThread();
        // Messages outside CONNECTED are logged and discarded, not queued.
        if (state != WebSocketConnectionState.CONNECTED) {
            WebrtcLog.w(TAG, "WebSocket send message in non-connection state. State: " + state);
            return;
        }
        WebrtcLog.d(TAG, "C->WSS: " + message);
        webSocket.sendText(message);
    }

    public void onError(String reason) {
        WebrtcLog.e(TAG, reason);
        // Logs at once and posts the transition, so it may be called off the handler thread.
        handler.post(() -> reportError(reason));
    }

    private void reportError(String errorMessage) {
        // Repeated errors while already in ERROR are not reported again.
        if (state != WebSocketConnectionState.ERROR) {
            state = WebSocketConnectionState.ERROR;
            events.onWebSocketError(errorMessage);
        }
    }
}
