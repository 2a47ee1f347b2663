/*
 * Answers configuration lookups from three sources in a fixed order: the caller's custom map, any
 * value provider registered for the path, and a config reader built from the given stream or from
 * the context. Provider results are cached per path in valueCache, so each provider runs at most
 * once per instance. The constructor sets every field once. When the policy passed in is UNKNOWN,
 * the route policy is worked out from the region and gateway URL entries. When no identifier is
 * passed in, one is built as a hash of the package name, route policy, reader and custom map. The
 * typed getters parse the string result and fall back to their defaults.
 */
package com.huawei.agconnect.config.options;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.RoutePolicy;
import com.huawei.agconnect.ValueProviders;
import com.huawei.agconnect.core.ServiceBinding;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OptionsImpl implements AGConnectOptions {

    private final List<ServiceBinding> plugins;
    private final String identifier;
    /**
     * Provider results by path. Null results are stored too, and the containsKey check returns
     * them without calling the provider again.
     */
    private final Map<String, String> valueCache = new HashMap();
    private final ConfigReader reader;
    private final RoutePolicy routePolicy;
    private final Context context;
    private final String packageName;
    private final Map<String, String> customConfigMap;

    /**
     * A null packageName falls back to the context's package name. A null inputStream makes
     * settings come from the context instead.
     */
    public OptionsImpl(Context context, String packageName, RoutePolicy policy, InputStream inputStream, Map<String, String> customConfigMap, List<ServiceBinding> plugins, String identifier) {
        this.context = context;
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        this.packageName = packageName;
        if (inputStream != null) {
            this.reader = new StreamConfigReader(inputStream);
            ConfigUtils.close(inputStream);
        } else {
            this.reader = new ContextConfigReader(context, packageName);
        }
        // The error is logged only when the version entry is exactly "1.0". A missing version logs
        // nothing, and construction goes on either way.
        if ("1.0".equals(this.reader.read("/configuration_version", null))) {
            Log.e("AGConnectOptionsImpl", "The file version does not match, please download the latest agconnect-services.json from the AGC website.");
        }
        // Any policy other than UNKNOWN is kept as passed and the file's region is ignored.
        if (policy == RoutePolicy.UNKNOWN) {
            policy = ConfigUtils.getRoutePolicy(this.reader.read("/region", null), this.reader.read("/agcgw/url", null));
        }
        this.routePolicy = policy;
        this.customConfigMap = ConfigUtils.normalizeKeys(customConfigMap);
        this.plugins = plugins;
        // This must run after reader, routePolicy and customConfigMap are set, because
        // computeIdentifier reads all three. A given identifier is used unchanged.
        if (identifier == null) {
            this.identifier = computeIdentifier();
        } else {
            this.identifier = identifier;
        }
    }

    private String resolveRouteValue(String path) {
        Map<String, ValueProviders.Provider> map = ValueProviders.getProviders();
        // Paths with no registered provider return null, so getString falls through to the reader.
        if (!map.containsKey(path)) {
            return null;
        }
        if (this.valueCache.containsKey(path)) {
            return this.valueCache.get(path);
        }
        ValueProviders.Provider provider = map.get(path);
        // A key mapped to a null provider returns null without caching, so the lookup is retried
        // on the next call.
        if (provider == null) {
            return null;
        }
        String value = provider.getValue(this);
        this.valueCache.put(path, value);
        return value;
    }

    /**
     * Builds text such as {packageName='com.example', routePolicy=X, reader=123,
     * customConfigMap=456} and returns that text's hashCode as a decimal string. Two instances
     * with equal package, policy, reader text and custom map therefore share an identifier.
     */
    private String computeIdentifier() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("packageName='");
        sb.append(this.packageName);
        sb.append('\'');
        sb.append(", routePolicy=");
        sb.append(this.routePolicy);
        sb.append(", reader=");
        sb.append(this.reader.toString().hashCode());
        sb.append(", customConfigMap=");
        sb.append(new JSONObject(this.customConfigMap).toString().hashCode());
        sb.append('}');
        return String.valueOf(sb.toString().hashCode());
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public RoutePolicy getRoutePolicy() {
        return this.routePolicy;
    }

    public List<ServiceBinding> getPlugins() {
        return this.plugins;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public boolean getBoolean(String key, boolean defaultValue) {
        // The default goes in as "true" or "false", so any found value other than a
        // case-insensitive "true" (for example "yes") gives false, even when the default is true.
        return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public Context getContext() {
        return this.context;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getIdentifier() {
        return this.identifier;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public int getInt(String key, int defaultValue) {
        try {
            // A non-numeric value such as "abc" makes parseInt throw NumberFormatException, and
            // the caller's default is returned instead.
            return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException unused) {
            return defaultValue;
        }
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getPackageName() {
        return this.packageName;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getString(String key) {
        return getString(key, null);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getString(String key, String defaultValue) {
        // A null key returns the default without consulting any source.
        if (key == null) {
            return defaultValue;
        }
        String path = ConfigUtils.canonicalPath(key);
        // customConfigMap keys were normalized in the constructor, so this lookup uses the same
        // canonical form as the key.
        String customValue = this.customConfigMap.get(path);
        if (customValue != null) {
            return customValue;
        }
        String resolveRouteValue = resolveRouteValue(path);
        // The default only applies at the reader step; custom and provider values always win over
        // it.
        return resolveRouteValue != null ? resolveRouteValue : this.reader.read(path, defaultValue);
    }
}
