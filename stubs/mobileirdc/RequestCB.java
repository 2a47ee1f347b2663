// Stand-in for the remote-desktop client library's RequestCB: told the answer to a session request.
package mobileirdc;

public interface RequestCB {
    void goRequestCB(int btID, long code, String sessionId);
}
