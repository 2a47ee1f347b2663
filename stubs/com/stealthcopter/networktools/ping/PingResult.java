// Stand-in for AndroidNetworkTools' PingResult: whether a host answered and how long it took in ms.
package com.stealthcopter.networktools.ping;

public class PingResult {
    public final boolean isReachable;
    public final float timeTaken;

    public PingResult(boolean isReachable, float timeTaken) {
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }
}
