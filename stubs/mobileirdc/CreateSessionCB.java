// Stand-in for the remote-desktop client library's CreateSessionCB: told that a session was created on the host.
package mobileirdc;

public interface CreateSessionCB {
    void goCreateSessionCB(int btID, long eventCode, long result, String sessionId, String authentication);
}
