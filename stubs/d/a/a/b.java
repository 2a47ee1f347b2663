// Stand-in for a ping utility (AndroidNetworkTools' Ping, not on Maven Central) under a hidden name: a reachability check of one host, timed.
package d.a.a;

import java.io.IOException;
import java.net.InetAddress;

public final class b {
    private final String address;
    private int timeOutMillis = 1000;

    private b(String address) {
        this.address = address;
    }

    /** Starts a ping of the given host name or address. */
    public static b a(String address) {
        return new b(address);
    }

    /** Sets the time-out in milliseconds. */
    public b a(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /** Pings once and blocks until the host answers or the time-out passes. */
    public Result a() {
        Result result = new Result();
        long start = System.nanoTime();
        try {
            result.b = InetAddress.getByName(address).isReachable(timeOutMillis);
        } catch (IOException e) {
            result.b = false;
        }
        result.d = (System.nanoTime() - start) / 1e6f;
        return result;
    }

    /** b tells whether the host answered, d the time taken in milliseconds. */
    public static final class Result {
        public boolean b;
        public float d;
    }
}
