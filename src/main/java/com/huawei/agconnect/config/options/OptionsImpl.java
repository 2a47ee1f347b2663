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
    private final Map<String, String> valueCache = new HashMap();
    private final ConfigReader reader;
    private final RoutePolicy routePolicy;
    private final Context context;
    private final String packageName;
    private final Map<String, String> customConfigMap;

    /**
     * A null str falls back to the context's package name. A null inputStream makes settings come
     * from the context instead.
     */
    public OptionsImpl(Context context, String str, RoutePolicy policy, InputStream inputStream, Map<String, String> map, List<ServiceBinding> list, String str2) {
        this.context = context;
        if (str == null) {
            str = context.getPackageName();
        }
        this.packageName = str;
        if (inputStream != null) {
            this.reader = new StreamConfigReader(inputStream);
            // The stream is closed right after the reader is built, so StreamConfigReader must
            // consume it in its constructor.
            ConfigUtils.close(inputStream);
        } else {
            this.reader = new ContextConfigReader(context, str);
        }
        // A "1.0" file is only logged, and loading continues with its values.
        if ("1.0".equals(this.reader.read("/configuration_version", null))) {
            Log.e("AGConnectOptionsImpl", "The file version does not match, please download the latest agconnect-services.json from the AGC website.");
        }
        // Only an UNKNOWN policy is derived from the file's region and gateway URL. An explicit
        // policy wins.
        if (policy == RoutePolicy.UNKNOWN) {
            policy = ConfigUtils.getRoutePolicy(this.reader.read("/region", null), this.reader.read("/agcgw/url", null));
        }
        this.routePolicy = policy;
        this.customConfigMap = ConfigUtils.normalizeKeys(map);
        this.plugins = list;
        // This must run after reader, routePolicy and customConfigMap are set, because
        // computeIdentifier reads all three. A given str2 is used unchanged.
        if (str2 == null) {
            this.identifier = computeIdentifier();
        } else {
            this.identifier = str2;
        }
    }

    private String resolveRouteValue(String str) {
        Map<String, ValueProviders.Provider> map = ValueProviders.getProviders();
        if (!map.containsKey(str)) {
            return null;
        }
        // Provider results, including null, are cached per key for this instance, so each provider
        // runs at most once here.
        if (this.valueCache.containsKey(str)) {
            return this.valueCache.get(str);
        }
        ValueProviders.Provider provider = map.get(str);
        if (provider == null) {
            return null;
        }
        String value = provider.getValue(this);
        this.valueCache.put(str, value);
        return value;
    }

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
        // The identifier is the decimal hashCode of this summary and may be negative. Equal inputs
        // always give equal identifiers, but different inputs can collide.
        return String.valueOf(sb.toString().hashCode());
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public boolean getBoolean(String str) {
        return getBoolean(str, false);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public int getInt(String str) {
        return getInt(str, 0);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public RoutePolicy getRoutePolicy() {
        return this.routePolicy;
    }

    public List<ServiceBinding> getPlugins() {
        return this.plugins;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public boolean getBoolean(String str, boolean z) {
        // Only a case-insensitive "true" gives true. Any other stored text gives false, not the
        // default.
        return Boolean.parseBoolean(getString(str, String.valueOf(z)));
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
    public int getInt(String str, int i) {
        try {
            // Non-numeric or out-of-range text returns the default.
            return Integer.parseInt(getString(str, String.valueOf(i)));
        } catch (NumberFormatException unused) {
            return i;
        }
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getPackageName() {
        return this.packageName;
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getString(String str) {
        return getString(str, null);
    }

    @Override // com.huawei.agconnect.AGConnectOptions
    public String getString(String str, String str2) {
        // A null key returns the default rather than throwing, unlike ServiceConfig.
        if (str == null) {
            return str2;
        }
        // Lookup order is the custom map, then the value providers, then the config file. The
        // default applies only at the file stage.
        String path = ConfigUtils.canonicalPath(str);
        String str3 = this.customConfigMap.get(path);
        if (str3 != null) {
            return str3;
        }
        String resolveRouteValue = resolveRouteValue(path);
        return resolveRouteValue != null ? resolveRouteValue : this.reader.read(path, str2);
    }
}
