// Stand-in for the cloud-phone SDK's IMobileTcgSdk: a cloud phone session as the app drives it.
package com.tencent.tcgsdk.api.mobile;

import com.tencent.tcgsdk.api.BitrateUnit;
import com.tencent.tcgsdk.api.ILogger;
import com.tencent.tcgsdk.api.IStatsListener;

public interface IMobileTcgSdk {
    void setLogHandler(ILogger logger);

    void replace(MobileSurfaceView view);

    void start(String serverSession);

    void pause(Runnable done);

    void resume(Runnable done);

    void setVolume(float volume);

    void setStreamProfile(int fps, int minBitrate, int maxBitrate, BitrateUnit unit, Runnable done);

    void registerStatsListener(IStatsListener listener);

    void unRegisterStatsListener(IStatsListener listener);

    void stop();
}
