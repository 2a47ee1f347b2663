// Stand-in for a ping tool's result (renamed network.tools.ping): whether a host answered and how long it took in ms.
package network.tools.ping;

public class PingResult {
    public final boolean isReachable;
    public final float timeTaken;

    PingResult(boolean isReachable, float timeTaken) {
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }
}
