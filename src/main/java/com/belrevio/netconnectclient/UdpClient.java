package com.belrevio.netconnectclient;

public class UdpClient {
    /**
     * Native handle from NewClient, passed to every call. It keeps its value after release, so
     * release must be the last call.
     */
    private long handle;

    static {
        // Runs once when the class loads, before any native method can be called.
        System.loadLibrary("netconnectclient");
    }

    public UdpClient(String host, int port) {
        handle = NewClient(host, port);
    }

    public int connect() {
        return Connect(handle);
    }

    public int linkScore() {
        return LinkScore(handle);
    }

    public float recvLost() {
        return RecvLost(handle);
    }

    public void release() {
        Release(handle);
    }

    public void setConfig(int timeout, int num, int size) {
        SetConfig(handle, timeout, num, size);
    }

    private native long NewClient(String host, int port);
    private native void Release(long client);
    private native int Connect(long client);
    private native void SetConfig(long client, int timeout, int num, int size);
    private native float RecvLost(long client);
    private native int LinkScore(long client);
}
