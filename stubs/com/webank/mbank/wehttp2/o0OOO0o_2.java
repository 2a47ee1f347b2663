// Stand-in for the face-verification SDK's HTTP client (obfuscated name): settings and requests handed on to OkHttp.
package com.webank.mbank.wehttp2;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class o0OOO0o_2 {
    private final Config config = new Config();

    /** The client's settings. */
    public Config OooO0Oo() {
        return config;
    }

    /** A POST to url. */
    public WeReq OooO(String url) {
        return new WeReq(config.build(), url);
    }

    public static class Config {
        private long connectSeconds = 10;
        private long readSeconds = 10;
        private long writeSeconds = 10;
        private WeLog.Level level = WeLog.Level.NONE;

        /** Connect, read and write timeouts in seconds. */
        public Config Oooo0o(long connect, long read, long write) {
            connectSeconds = connect;
            readSeconds = read;
            writeSeconds = write;
            return this;
        }

        public Config OooOoo0(WeLog.Level level) {
            this.level = level;
            return this;
        }

        OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectSeconds, TimeUnit.SECONDS)
                    .readTimeout(readSeconds, TimeUnit.SECONDS)
                    .writeTimeout(writeSeconds, TimeUnit.SECONDS);
            if (level != WeLog.Level.NONE) {
                builder.addInterceptor(chain -> {
                    Log.d("WeHttp", chain.request().method() + " " + chain.request().url());
                    return chain.proceed(chain.request());
                });
            }
            return builder.build();
        }
    }
}
