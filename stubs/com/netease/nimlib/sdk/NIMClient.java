// Stand-in for the NetEase IM SDK's NIMClient: there is no IM server here, so the client is never logged in.
package com.netease.nimlib.sdk;

public class NIMClient {
    public static StatusCode getStatus() {
        return StatusCode.UNLOGIN;
    }
}
