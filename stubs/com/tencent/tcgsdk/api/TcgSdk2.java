// Stand-in for the cloud-game SDK's TcgSdk2 (cloud PC): no remote host here; build() inits and hands the client session to the listener.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class TcgSdk2 implements IPcTcgSdk {
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final LogLevel logLevel;
    protected ILogger logHandler;
    protected boolean stopped;

    protected TcgSdk2(Context context, long appId, final ITcgListener listener, LogLevel logLevel) {
        this.logLevel = logLevel;
        final String clientSession = clientSession(context, appId);
        log(LogLevel.INFO, "init appId=" + appId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) listener.onInitSuccess(clientSession);
            }
        });
    }

    /** The client's half of the session, Base64 JSON as the app forwards it to its server. */
    private static String clientSession(Context context, long appId) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", appId);
            json.put("package", context.getPackageName());
            json.put("model", Build.MODEL);
            json.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
    }

    protected void log(LogLevel level, String message) {
        ILogger logger = logHandler;
        if (level.ordinal() < logLevel.ordinal()) return;
        if (logger == null) {
            Log.println(Log.VERBOSE + level.ordinal(), "TcgSdk", message);
        } else if (level == LogLevel.ERROR) {
            logger.e("TcgSdk", message);
        } else if (level == LogLevel.WARN) {
            logger.w("TcgSdk", message);
        } else if (level == LogLevel.INFO) {
            logger.i("TcgSdk", message);
        } else if (level == LogLevel.DEBUG) {
            logger.d("TcgSdk", message);
        } else {
            logger.v("TcgSdk", message);
        }
    }

    @Override
    public void setLogHandler(ILogger logger) {
        logHandler = logger;
    }

    @Override
    public void stop() {
        log(LogLevel.INFO, "stop");
        stopped = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        private final Context context;
        private final long appId;
        private final ITcgListener listener;
        private LogLevel logLevel = LogLevel.INFO;

        public Builder(Context context, long appId, ITcgListener listener, String token) {
            this.context = context;
            this.appId = appId;
            this.listener = listener;
        }

        public Builder logLevel(LogLevel level) {
            logLevel = level;
            return this;
        }

        public IPcTcgSdk build() {
            return new TcgSdk2(context, appId, listener, logLevel);
        }
    }
}
