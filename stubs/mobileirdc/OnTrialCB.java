// Stand-in for the remote-desktop client library's OnTrialCB: told the queue position and waiting time.
package mobileirdc;

public interface OnTrialCB {
    void goOnTrialCB(int btId, long queue, long deviceNum, long time, long retrialIn);
}
