package com.huawei.agconnect.config.options;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.AGConnectApp;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.CredentialProvider;
import com.huawei.agconnect.TokenProvider;
import com.huawei.agconnect.core.instance.AGConnectInstanceImpl;

import java.util.HashMap;
import java.util.Map;

import app.source.InstanceRegistry;

public class PackageOptions extends AGConnectApp {

    /**
     * One entry per package name, never removed, so a name keeps its first-created instance for
     * the life of the process.
     */
    private static final Map<String, AGConnectApp> instances = new HashMap<>();
    private InstanceRegistry config;
    private static final Object lock = new Object();
    private static String currentPackage;

    private PackageOptions(Context context, String str) {
        this.config = InstanceRegistry.getInstance(context, str);
    }

    /**
     * Before initialize, currentPackage is null. Empty names are never stored, so this lookup then
     * throws IllegalStateException.
     */
    public static AGConnectApp getDefaultInstance() {
        return findInstance(currentPackage);
    }

    public static AGConnectApp initialize(Context context) {
        // Prefer the application context so the stored registry is not tied to a short-lived
        // component. Fall back to the given one if there is none.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // This is the name getDefaultInstance looks up. A later initialize with another context
        // replaces it.
        currentPackage = context.getPackageName();
        return getInstance(context, currentPackage);
    }

    // One shared instance per package name, created on first request.
    public static AGConnectApp getInstance(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }
        synchronized (lock) {
            AGConnectApp app = instances.get(str);
            if (app == null) {
                Map<String, AGConnectApp> map = instances;
                // The context is used only here, so later calls for an existing name ignore it.
                AGConnectApp packageOptions = new PackageOptions(context, str);
                map.put(str, packageOptions);
                app = packageOptions;
            }
            return app;
        }
    }

    public static AGConnectApp findInstance(String str) {
        AGConnectApp app;
        synchronized (lock) {
            app = instances.get(str);
            if (app == null) {
                throw new IllegalStateException("you should call AGConnectApp.initialize first");
            }
        }
        return app;
    }

    @Override
    public void setApiKey(String str) {
        this.config.setValue("/client/api_key", str);
    }

    @Override
    public void setAppId(String str) {
        this.config.setValue("/client/app_id", str);
    }

    @Override
    public void setClientSecret(String str) {
        this.config.setValue("/client/client_secret", str);
    }

    /**
     * Providers are registered on the global AGConnectInstance, not on this package's config.
     */
    @Override
    public void setTokenProvider(TokenProvider provider) {
        ((AGConnectInstanceImpl) AGConnectInstance.getInstance()).registerTokenProvider(provider);
    }

    @Override
    public void setCredentialProvider(CredentialProvider provider) {
        ((AGConnectInstanceImpl) AGConnectInstance.getInstance()).registerCredentialProvider(provider);
    }

    @Override
    public void setParam(String str, String str2) {
        // Empty or null paths are rejected, but a null value is passed on to the store.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("path can not be empty");
        }
        this.config.setValue(str, str2);
    }

    @Override
    public void setProductId(String str) {
        this.config.setValue("/client/product_id", str);
    }

    @Override
    public void setCpId(String str) {
        this.config.setValue("/client/cp_id", str);
    }

    @Override
    public void setClientId(String str) {
        this.config.setValue("/client/client_id", str);
    }
}
