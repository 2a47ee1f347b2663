// Stand-in for AndroidNetworkTools' Ping under the obfuscated name OooO0o_2 that its caller uses: hands on to Ping.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

public class OooO0o_2 {
    /** A ping's outcome: OooO0O0 is whether the host answered, OooO0Oo the time taken in ms. */
    public static class Result {
        public final boolean OooO0O0;
        public final float OooO0Oo;

        Result(PingResult result) {
            OooO0O0 = result.isReachable;
            OooO0Oo = result.timeTaken;
        }
    }

    private final Ping ping;

    private OooO0o_2(String host) {
        ping = Ping.onAddress(host);
    }

    public static OooO0o_2 OooOO0O(String host) {
        return new OooO0o_2(host);
    }

    public OooO0o_2 OooOOo0(int timeOutMillis) {
        ping.setTimeOutMillis(timeOutMillis);
        return this;
    }

    public Result OooOO0() {
        return new Result(ping.doPing());
    }
}
