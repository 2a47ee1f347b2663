// Stand-in for the cloud-game SDK's ITcgListener: the session's init and connection callbacks.
package com.tencent.tcgsdk.api;

public interface ITcgListener {
    /** Init is done; the session is the client's half that the app hands to its server. */
    void onInitSuccess(String session);

    void onInitFailure(int code);

    void onConnectionSuccess();

    void onConnectionFailure(int code, String message);

    void onConnectionTimeout();

    void onDrawFirstFrame();
}
