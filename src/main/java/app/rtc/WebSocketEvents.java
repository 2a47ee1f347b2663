package app.rtc;

/**
 * Outgoing actions and incoming callbacks share this one interface.
 */
public interface WebSocketEvents {

    //send msg
    void send(String message);

    //onMessageReceived
    void onMessageReceived(String message);

    //socketError
    void onWebSocketError(String description);

    //socket 连接
    void connect();

    //socket 断开
    void disconnect();

}
