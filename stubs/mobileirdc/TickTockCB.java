// Stand-in for the remote-desktop client library's TickTockCB: told each heartbeat answer from the host.
package mobileirdc;

public interface TickTockCB {
    void goTickTockCB();
}
