// Stand-in for the remote-desktop client library's CodeCB: told a status code from the host.
package mobileirdc;

public interface CodeCB {
    void goCodeCB(int btID, long code);
}
