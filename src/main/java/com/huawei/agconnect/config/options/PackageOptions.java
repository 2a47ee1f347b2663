/*
 * Keeps one AGConnectApp per package name in a static map guarded by a shared lock, and exposes
 * setters that write client settings into that package's InstanceRegistry. initialize records the
 * application context's package as the current one, and getDefaultInstance looks that package up.
 * Calling getDefaultInstance before initialize throws IllegalStateException. The token and
 * credential setters register on the global AGConnectInstance rather than the per-package
 * registry.
 */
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

    private static final Map<String, AGConnectApp> instances = new HashMap<>();
    private InstanceRegistry config;
    private static final Object lock = new Object();
    /**
     * Set by initialize. While it is null, getDefaultInstance finds no entry and throws, because
     * getInstance never stores a null key.
     */
    private static String currentPackage;

    private PackageOptions(Context context, String packageName) {
        this.config = InstanceRegistry.getInstance(context, packageName);
    }

    public static AGConnectApp getDefaultInstance() {
        return findInstance(currentPackage);
    }

    public static AGConnectApp initialize(Context context) {
        // Prefers the application context and falls back to the given context when that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        currentPackage = context.getPackageName();
        return getInstance(context, currentPackage);
    }

    // One shared instance per package name, created on first request.
    public static AGConnectApp getInstance(Context context, String packageName) {
        // Null or empty names are rejected before locking.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }
        // Lookup and insert happen under one lock, so concurrent calls for the same package get a
        // single instance. The context passed by later calls is ignored once the instance exists.
        synchronized (lock) {
            AGConnectApp app = instances.get(packageName);
            if (app == null) {
                Map<String, AGConnectApp> map = instances;
                AGConnectApp packageOptions = new PackageOptions(context, packageName);
                map.put(packageName, packageOptions);
                app = packageOptions;
            }
            return app;
        }
    }

    /**
     * Never creates an instance, unlike getInstance, and throws when the package has not been set
     * up.
     */
    public static AGConnectApp findInstance(String packageName) {
        AGConnectApp app;
        synchronized (lock) {
            app = instances.get(packageName);
            if (app == null) {
                throw new IllegalStateException("you should call AGConnectApp.initialize first");
            }
        }
        return app;
    }

    @Override
    public void setApiKey(String apiKey) {
        this.config.setValue("/client/api_key", apiKey);
    }

    @Override
    public void setAppId(String appId) {
        this.config.setValue("/client/app_id", appId);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        this.config.setValue("/client/client_secret", clientSecret);
    }

    /**
     * Registers on the global AGConnectInstance, not this package's registry. The cast throws
     * ClassCastException if that instance is not an AGConnectInstanceImpl.
     */
    @Override
    public void setTokenProvider(TokenProvider provider) {
        ((AGConnectInstanceImpl) AGConnectInstance.getInstance()).registerTokenProvider(provider);
    }

    /**
     * Same global registration and cast as setTokenProvider.
     */
    @Override
    public void setCredentialProvider(CredentialProvider provider) {
        ((AGConnectInstanceImpl) AGConnectInstance.getInstance()).registerCredentialProvider(provider);
    }

    @Override
    public void setParam(String path, String value) {
        // Only this setter takes a caller-chosen path; the fixed-key setters pass their own paths.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path can not be empty");
        }
        this.config.setValue(path, value);
    }

    @Override
    public void setProductId(String productId) {
        this.config.setValue("/client/product_id", productId);
    }

    @Override
    public void setCpId(String cpId) {
        this.config.setValue("/client/cp_id", cpId);
    }

    @Override
    public void setClientId(String clientId) {
        this.config.setValue("/client/client_id", clientId);
    }
}
