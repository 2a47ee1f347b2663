/*
 * Public-field record of one network host built from an InetAddress; the constructor fills ip and
 * hostname, while mac stays null and time stays 0 until a caller sets them.
 */
package app.device;

import java.net.InetAddress;

public class DeviceInfo {

    public float time = 0;
    public String ip;
    public String hostname;
    public String mac;

    public DeviceInfo(InetAddress inetAddress) {
        ip = inetAddress.getHostAddress();
        // getCanonicalHostName may block on a reverse name lookup and returns the address text
        // when that lookup fails.
        hostname = inetAddress.getCanonicalHostName();
    }

    @Override
    public String toString() {
        return "Device{"+"ip='" + ip + '\'' +", hostname='" + hostname + '\'' +", mac='" + mac + '\'' +", time=" + time +'}';
    }

}
