// Stand-in for the remote-desktop client library's ConnectCB: told the result of a connection to the host.
package mobileirdc;

public interface ConnectCB {
    void goConnectCB(int btID, int eventCode);
}
