// Stand-in for the cloud-game SDK's PerfValue: one sample of the stream's statistics.
package com.tencent.tcgsdk.api;

import java.util.HashMap;
import java.util.Map;

public class PerfValue {
    public double fps;
    public long rtt;
    public long gateRtt;
    public long baiduRtt;
    public long ackCost;
    public long signalStrength;
    public long loadCostTime;
    public long playTime;
    public long bitrate;
    public long videoBitrate;
    public long bytesReceived;
    public long packetsRecved;
    public long packetsLost;
    public long nackCount;
    public long audioPacketsLost;
    public long audioPacketsReceived;
    public long audioPacketsSent;
    public long framesReceived;
    public long framesDecoded;
    public long framesDropped;
    public int frameWidth;
    public int frameHeight;
    public int freezeCount;
    public double totalFreezesDuration;
    public double freezeDuringLast10s;
    public long stunPingRequest;
    public long stunPingResponse;
    public long firstFrameRenderDelay;
    public long firstAudioPacketReceived;
    public long firstVideoPacketReceived;
    public String cpu;
    public String gpu;
    public String codecImplementationName;
    public String googFirstFrameReceivedToDecodedMs;
    public String googJitterBufferMs;
    public String googInterframeDelayMax;
    public String googCurrentDelayMs;
    public String googTargetDelayMs;
    public String googFrameRateOutput;
    public String googFrameRateReceived;
    public String googFrameRateDecoded;
    public String googDecodeMs;
    public String googMaxDecodeMs;
    public String googRenderDelayMs;
    public String googMinPlayoutDelayMs;
    public final Map<String, String> others = new HashMap<>();

    @Override
    public String toString() {
        return "PerfValue{fps=" + fps + ", rtt=" + rtt + ", bitrate=" + bitrate + ", bytesReceived=" + bytesReceived
                + ", packetsLost=" + packetsLost + ", cpu=" + cpu + ", gpu=" + gpu + "}";
    }
}
