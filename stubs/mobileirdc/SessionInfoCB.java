// Stand-in for the remote-desktop client library's SessionInfoCB: told the id of the current session.
package mobileirdc;

public interface SessionInfoCB {
    void goSessionInfoCB(int btID, long eventCode, String sessionId);
}
