/*
 * Enumerates the four states a WebSocket connection can report.
 */
package com.timmy.mylibrary.common;

public enum WebSocketConnectionState {
    NEW, CONNECTED, CLOSED, ERROR
}
