// Stand-in for the accelerated-DNS SDK's Gsdnsdk: no DNS service here; the delay is that of resolving this machine's own name.
package gsdnsdk;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Gsdnsdk {
    /** Milliseconds one lookup took, or -1 when it failed. */
    public static long getDelay() {
        long start = System.nanoTime();
        try {
            InetAddress.getByName("localhost");
        } catch (UnknownHostException e) {
            return -1;
        }
        return (System.nanoTime() - start) / 1000000;
    }
}
