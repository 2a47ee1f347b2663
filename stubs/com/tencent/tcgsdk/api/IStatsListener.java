// Stand-in for the cloud-game SDK's IStatsListener: told the stream's statistics while a session runs.
package com.tencent.tcgsdk.api;

public interface IStatsListener {
    void onStats(PerfValue perfValue, String clientVersion, String region, String serverIp);
}
