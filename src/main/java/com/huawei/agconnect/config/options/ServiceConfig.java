/*
 * Serves configuration lookups as an InstanceRegistry with lazy loading. The reader is built on
 * the first getString or route-policy request: from the pending stream source if one was set,
 * otherwise from the context. A lookup checks values from setValue first, then registered value
 * providers, which are called anew every time, then the reader. The route policy is worked out
 * from the region and gateway URL only while it is UNKNOWN, so an explicit setRoutePolicy is kept.
 * A stream source must be set before the first lookup; once the reader exists, ensureReader
 * returns early and a later source is never read.
 */
package com.huawei.agconnect.config.options;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.ValueProviders;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.source.InstanceRegistry;
import app.source.StreamSource;

public class ServiceConfig extends InstanceRegistry {

    private final Context context;
    /**
     * Written under lock2 but read without it in the double-checked ensureReader. The volatile
     * field makes the built reader visible to other threads.
     */
    private volatile ConfigReader reader;
    private StreamSource pendingSource;
    private final String packageName;
    private com.huawei.agconnect.RoutePolicy routePolicy = com.huawei.agconnect.RoutePolicy.UNKNOWN;
    private final Object lock2 = new Object();
    /**
     * Values from setValue, which getString checks before providers and the reader.
     */
    private final Map<String, String> overrides = new HashMap<>();

    // Strips all leading slashes, then prefixes exactly one.
    private static String normalizePath(String path) {
        int length = path.length();
        int start = 0;
        if (length > 0) {
            int slashCount = 0;
            while (start < path.length() && path.charAt(start) == '/') {
                slashCount++;
                start++;
            }
            start = slashCount;
        }
        return "/" + path.substring(start);
    }

    /**
     * Wraps an already-open stream. openStream ignores its context argument and hands back that
     * same stream.
     */
    private static StreamSource createStreamSource(final Context context, final InputStream inputStream) {
        return new StreamSource(context) {
            @Override
            public InputStream openStream(Context ctx) {
                return inputStream;
            }
        };
    }

    private void ensureReader() {
        if (this.reader == null) {
            synchronized (this.lock2) {
                if (this.reader == null) {
                    StreamSource streamSource = this.pendingSource;
                    if (streamSource != null) {
                        InputStream stream = streamSource.getStream();
                        this.reader = new StreamConfigReader(stream);
                        // The source is closed and cleared after use, so it feeds exactly one
                        // reader.
                        this.pendingSource.close();
                        this.pendingSource = null;
                    } else {
                        this.reader = new ContextConfigReader(this.context, this.packageName);
                    }
                }
                // Runs under the lock after the reader check, so the policy is derived as soon as
                // a reader is available.
                resolveRoutePolicy();
            }
        }
    }

    private void resolveRoutePolicy() {
        if (this.routePolicy == com.huawei.agconnect.RoutePolicy.UNKNOWN) {
            ConfigReader configReader = this.reader;
            if (configReader != null) {
                this.routePolicy = ConfigUtils.getRoutePolicy(configReader.read("/region", null),
                    this.reader.read("/agcgw/url", null));
            } else {
                Log.w("AGConnectServiceConfig", "get route fail , config not ready");
            }
        }
    }

    /**
     * Unlike the cached lookup in OptionsImpl, the provider runs on every call.
     */
    private String getProviderValue(String key) {
        Map<String, ValueProviders.Provider> providers = ValueProviders.getProviders();
        if (!providers.containsKey(key)) {
            return null;
        }
        ValueProviders.Provider provider = providers.get(key);
        if (provider != null) {
            return provider.getValue(this);
        }
        return null;
    }

    @Override
    public void setRoutePolicy(com.huawei.agconnect.RoutePolicy routePolicy) {
        this.routePolicy = routePolicy;
    }

    @Override
    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    @Override
    public int getInt(String path) {
        return getInt(path, 0);
    }

    @Override
    public com.huawei.agconnect.RoutePolicy getRoutePolicy() {
        // Loading is triggered only when both the policy is unknown and no reader exists. Once a
        // reader exists, the stored policy is returned as is.
        if (this.routePolicy == com.huawei.agconnect.RoutePolicy.UNKNOWN && this.reader == null) {
            ensureReader();
        }
        return this.routePolicy;
    }

    @Override
    public void setInputStream(InputStream inputStream) {
        // The stream is only stored here and is not read until the first lookup.
        setStreamSource(createStreamSource(this.context, inputStream));
    }

    @Override
    public void setStreamSource(StreamSource streamSource) {
        this.pendingSource = streamSource;
    }

    @Override
    public void setValue(String key, String value) {
        this.overrides.put(ConfigUtils.canonicalPath(key), value);
    }

    @Override
    public boolean getBoolean(String path, boolean defaultValue) {
        return Boolean.parseBoolean(getString(path, String.valueOf(defaultValue)));
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getIdentifier() {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public int getInt(String path, int defaultValue) {
        try {
            return Integer.parseInt(getString(path, String.valueOf(defaultValue)));
        } catch (NumberFormatException unused) {
            return defaultValue;
        }
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getString(String path) {
        return getString(path, null);
    }

    @Override
    public String getString(String path, String defaultValue) {
        // A null path throws here, whereas OptionsImpl returns the default.
        if (path == null) {
            throw new NullPointerException("path must not be null.");
        }
        if (this.reader == null) {
            ensureReader();
        }
        String normalized = normalizePath(path);
        String override = this.overrides.get(normalized);
        if (override != null) {
            return override;
        }
        String providerValue = getProviderValue(normalized);
        if (providerValue != null) {
            return providerValue;
        }
        // The default only applies at the reader step, after overrides and providers have found
        // nothing.
        return this.reader.read(normalized, defaultValue);
    }

    /**
     * Nothing is loaded here; the reader and route policy are built lazily on first use.
     */
    public ServiceConfig(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
