package com.timmy.mylibrary;

/**
 * A TURN server as the room signalling sends it: address is the url.
 */
public class TurnServer extends ExtraInfo {
    public String username;
    public String password;

    public String getAddress() {
        return url;
    }

    public void setAddress(String address) {
        url = address;
    }

    /**
     * Turns a stored relay entry into a server; credentials come from user and pass.
     */
    public static TurnServer from(ExtraInfo info) {
        if (info instanceof TurnServer) {
            return (TurnServer) info;
        }
        TurnServer server = new TurnServer();
        server.url = info.url;
        server.username = info.user;
        server.password = info.pass;
        return server;
    }
}
