// Stand-in for the cloud-game SDK's ServerSession: the server's half of a session, parsed from its JSON.
package com.tencent.tcgsdk.bean;

public class ServerSession {
    public int code;
    public int codeOnlyForReconnection;
    public String message;
    public String sdp;
    public long appId;
    public String requestID;
    public String userID;
    public String hostUserID;
    public String gameID;
    public String region;
    public String serverIp;
    public String ocIp;
    public String userIp;
    public String userDistance;
    public String instanceType;
    public String serverVersion;
    public String metricKey;
    public SdkConfig sdkConfig;

    public String getServerIp() {
        return serverIp;
    }

    public String getOcIp() {
        return ocIp;
    }

    public static class SdkConfig {
        public SoftwareDecoding softwareDecoding;
    }

    public static class SoftwareDecoding {
        public boolean enabled;
        public int decodingThreadsNum;
    }
}
