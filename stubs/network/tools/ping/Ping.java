// Stand-in for a ping tool (renamed network.tools.ping.Ping): hands on to AndroidNetworkTools' Ping stand-in.
package network.tools.ping;

public class Ping {
    private final com.stealthcopter.networktools.Ping ping;

    private Ping(String host) {
        ping = com.stealthcopter.networktools.Ping.onAddress(host);
    }

    public static Ping forHost(String host) {
        return new Ping(host);
    }

    public void setTimeout(int timeOutMillis) {
        ping.setTimeOutMillis(timeOutMillis);
    }

    public PingResult doPing() {
        com.stealthcopter.networktools.ping.PingResult result = ping.doPing();
        return new PingResult(result.isReachable, result.timeTaken);
    }
}
