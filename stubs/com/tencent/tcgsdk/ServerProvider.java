// Stand-in for the cloud-game SDK's ServerProvider: the URLs of its remote host, which the system property tcgsdk.server points at (this machine by default).
package com.tencent.tcgsdk;

public class ServerProvider {
    public static class UrlPathDefine {
        private final String base;

        UrlPathDefine(String base) {
            this.base = base;
        }

        public String reconnectUrl(String serverIp, String token, String sessionToken, String timestamp, String sign, String userId) {
            // userId arrives URL-encoded already; the other values are plain tokens and digits.
            return base + "/reconnect?server_ip=" + serverIp + "&token=" + token + "&session_token=" + sessionToken
                    + "&timestamp=" + timestamp + "&sign=" + sign + "&user_id=" + userId;
        }

        public String reportBulkProxy() {
            return base + "/report/bulk";
        }
    }

    public static UrlPathDefine get() {
        return new UrlPathDefine(System.getProperty("tcgsdk.server", "http://127.0.0.1"));
    }
}
