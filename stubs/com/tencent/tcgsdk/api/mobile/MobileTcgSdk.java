// Stand-in for the cloud-phone SDK's MobileTcgSdk: no remote phone here; start() with a server session connects at once and draws a first (empty) frame.
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tcgsdk.api.BitrateUnit;
import com.tencent.tcgsdk.api.IStatsListener;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.api.TcgSdk2;

import java.util.ArrayList;
import java.util.List;

public class MobileTcgSdk extends TcgSdk2 implements IMobileTcgSdk {
    private final ITcgMobileListener listener;
    private final List<IStatsListener> statsListeners = new ArrayList<>();
    private MobileSurfaceView view;
    private boolean connected;

    MobileTcgSdk(Context context, long appId, ITcgMobileListener listener, LogLevel logLevel) {
        super(context, appId, listener, logLevel);
        this.listener = listener;
    }

    @Override
    public void replace(MobileSurfaceView view) {
        this.view = view;
    }

    /** Code 100 answers a missing server session, as the SDK's own session parser does. */
    @Override
    public void start(final String serverSession) {
        log(LogLevel.INFO, "start");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) return;
                if (TextUtils.isEmpty(serverSession)) {
                    listener.onInitFailure(100);
                    return;
                }
                connected = true;
                listener.onConnectionSuccess();
                if (view != null) listener.onDrawFirstFrame();
            }
        });
    }

    @Override
    public void pause(Runnable done) {
        log(LogLevel.INFO, "pause connected=" + connected);
        if (done != null) done.run();
    }

    @Override
    public void resume(Runnable done) {
        log(LogLevel.INFO, "resume connected=" + connected);
        if (done != null) done.run();
    }

    @Override
    public void setVolume(float volume) {
        log(LogLevel.DEBUG, "volume " + volume);
    }

    @Override
    public void setStreamProfile(int fps, int minBitrate, int maxBitrate, BitrateUnit unit, Runnable done) {
        log(LogLevel.INFO, "stream profile fps=" + fps + " bitrate=" + minBitrate + "-" + maxBitrate + unit);
        if (done != null) done.run();
    }

    @Override
    public void registerStatsListener(IStatsListener listener) {
        if (!statsListeners.contains(listener)) statsListeners.add(listener);
    }

    @Override
    public void unRegisterStatsListener(IStatsListener listener) {
        statsListeners.remove(listener);
    }

    @Override
    public void stop() {
        super.stop();
        connected = false;
        statsListeners.clear();
        view = null;
    }

    public static class Builder {
        private final Context context;
        private final long appId;
        private final ITcgMobileListener listener;
        private LogLevel logLevel = LogLevel.INFO;

        public Builder(Context context, long appId, ITcgMobileListener listener, String token) {
            this.context = context;
            this.appId = appId;
            this.listener = listener;
        }

        public Builder logLevel(LogLevel level) {
            logLevel = level;
            return this;
        }

        public IMobileTcgSdk build() {
            return new MobileTcgSdk(context, appId, listener, logLevel);
        }
    }
}
