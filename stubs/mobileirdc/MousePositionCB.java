// Stand-in for the remote-desktop client library's MousePositionCB: told the remote cursor's position.
package mobileirdc;

public interface MousePositionCB {
    void goMousePositionCB(int x, int y, int flag);
}
