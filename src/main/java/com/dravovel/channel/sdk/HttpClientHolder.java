/*
 * Holds one shared OkHttpClient that is built lazily on first request, with longer timeouts and a
 * connection pool of 32 idle connections kept for 5 minutes. The private constructor builds the
 * client and writes it into the static field, and getHttpClient only creates a holder for that
 * side effect.
 */
package com.dravovel.channel.sdk;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public class HttpClientHolder {
    /**
     * The object itself is thrown away. Its only effect is assigning the static httpClient, with a
     * 100 s read timeout and 60 s connect and write timeouts.
     */
    private HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(100, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        ConnectionPool pool = new ConnectionPool(32, 5, TimeUnit.MINUTES);
        builder.connectionPool(pool);
        httpClient = builder.build();
    }

    private static volatile OkHttpClient httpClient;
    private static final int writeTimeoutSeconds = 60;
    private static final int readTimeoutSeconds = 60;
    private static final int connectTimeoutSeconds = 100;

    /**
     * Double-checked locking on the class, with the field volatile, so that concurrent first
     * callers build the client once and all later calls return it without locking.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (HttpClientHolder.class) {
                if (httpClient == null) {
                    new HttpClientHolder();
                }
            }
        }
        return httpClient;
    }
}
