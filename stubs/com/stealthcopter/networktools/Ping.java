// Stand-in for AndroidNetworkTools' Ping: hands on to InetAddress.isReachable and times it.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;

public class Ping {
    private final String host;
    private int timeOutMillis = 1000;

    private Ping(String host) {
        this.host = host;
    }

    public static Ping onAddress(String host) {
        return new Ping(host);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public PingResult doPing() {
        long start = System.nanoTime();
        try {
            boolean reachable = InetAddress.getByName(host).isReachable(timeOutMillis);
            return new PingResult(reachable, (System.nanoTime() - start) / 1_000_000f);
        } catch (IOException e) {
            return new PingResult(false, 0f);
        }
    }
}
