/*
 * Keeps a process-wide registry of instances keyed by options identifier and gives each instance
 * two service repositories. Initialization resolves the application context, discovers global
 * service bindings once into a static list, registers gateway URL rules, and then creates or
 * replaces the instance for the given options. Each instance combines the globally discovered
 * bindings with a per-instance repository seeded from plugin bindings and from registered token or
 * credential providers. Lookups try the per-instance repository first. Instances built before any
 * initialize call get an empty global repository, so initialization has to come first.
 */
package com.huawei.agconnect.core.instance;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsProvider;
import com.huawei.agconnect.CredentialProvider;
import com.huawei.agconnect.Region;
import com.huawei.agconnect.TokenProvider;
import com.huawei.agconnect.UrlRuleRegistry;
import com.huawei.agconnect.config.options.OptionsImpl;
import com.huawei.agconnect.config.options.PackageOptions;
import com.huawei.agconnect.core.ServiceBinding;
import com.huawei.hmf.tasks.Task;

import app.source.InstanceRegistry;
import app.token.AuthProvider;
import app.token.TokenInfo;
import app.token.TokenListener;
import app.token.TokenRequester;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGConnectInstanceImpl extends AGConnectInstance {
    /**
     * Guards the instances map in getOrCreateInstance and findInstance.
     */
    private static final Object lock = new Object();

    private static final Map<String, AGConnectInstance> instances = new HashMap<>();

    @NonNull
    private final AGConnectOptions options;

    /**
     * Filled by the first initialization and shared by every instance created afterwards; it is
     * null until then.
     */
    @Nullable
    private static List<ServiceBinding> bindings = null;
    @NonNull
    private final ServiceRepository serviceRepository;
    @NonNull
    private final ServiceRepository configServiceRepository;

    public AGConnectInstanceImpl(AGConnectOptions options) {
        this.options = options;
        // This only logs. Construction continues, and the global repository below ends up empty
        // because registerBindings ignores null.
        if (bindings == null) {
            Log.e("AGConnectInstance", "please call `initialize()` first");
        }
        serviceRepository = new ServiceRepository(bindings);
        // Per-instance repository. Plugin bindings from OptionsImpl options and later provider
        // registrations land here, not in the shared one.
        configServiceRepository = new ServiceRepository(null);
        if (options instanceof OptionsImpl) {
            configServiceRepository.registerBindings(((OptionsImpl)options).getPlugins());
        }
    }

    /**
     * 获取AGConnectInstance 实例
     * @param options options
     * @return AGConnectInstance
     */
    public static AGConnectInstance getInstance(AGConnectOptions options) {
        // Reuses the entry stored for options.getIdentifier() when present and creates one only on
        // the first request for that identifier.
        return getOrCreateInstance(options, false);
    }

    /**
     * 获取AGConnectInstance 实例
     * @return AGConnectInstance
     */
    public static AGConnectInstance getDefaultInstance() {
        // Lookup only; it never creates, so it returns null until some instance has been stored
        // under "DEFAULT_INSTANCE".
        return findInstance("DEFAULT_INSTANCE");
    }

    /**
     * With forceCreateNew false, an existing instance for the identifier is reused. With true, a
     * fresh instance overwrites the map entry, so callers holding the old object keep it while
     * later lookups return the new one.
     */
    private static AGConnectInstance getOrCreateInstance(AGConnectOptions options, boolean forceCreateNew) {
        AGConnectInstance instance = null;
        synchronized (lock) {
            instance = instances.get(options.getIdentifier());
            if (instance == null || forceCreateNew) {
                instance = new AGConnectInstanceImpl(options);
                instances.put(options.getIdentifier(), instance);
            }
        }
        return instance;
    }

    /**
     * find AGConnectInstance
     * @param identifier identifier
     * @return AGConnectInstance
     */
    public static AGConnectInstance findInstance(String identifier) {
        // Returns null when absent. The warning distinguishes an uninitialized default instance
        // from an unknown identifier.
        synchronized (lock) {
            AGConnectInstance instance = instances.get(identifier);
            if (instance == null) {
                if ("DEFAULT_INSTANCE".equals(identifier)) {
                    Log.w("AGConnectInstance", "please call `initialize()` first");
                } else {
                    Log.w("AGConnectInstance", "not find instance for : " + identifier);
                }
            }
            return instance;
        }
    }

    /**
     * Initialize with context and configuration file.
     * @param context the android context.
     */
    public static synchronized void initialize2(Context context) {
        // Only this entry point skips repeated calls; initializeWithProvider always reruns
        // initialization.
        AGConnectInstance defaultInstance = instances.get("DEFAULT_INSTANCE");
        if (defaultInstance != null) {
            Log.w("AGConnectInstance", "Repeated invoking initialize");
            return;
        }

        initializeInternal(context, InstanceRegistry.getInstance(context));
    }

    /**
     *  Initialize with context and options provider.
     * @param context the android context.
     * @param provider the options provider.
     */
    public static synchronized void initializeWithProvider(Context context, AGConnectOptionsProvider provider) {
        initializeInternal(context, provider.getOptions(context, "DEFAULT_INSTANCE"));
    }
    /**
     * Initializes AGConnectInstance according to the parameters provided.
     * @param context the android context.
     * @param options options
     */
    private static synchronized void initializeInternal(Context context, AGConnectOptions options) {
        // Prefers the application context so the stored context is not tied to the caller's; falls
        // back to the given context when it is null.
        Context currContext = context.getApplicationContext();
        if (currContext == null) {
            Log.w("AGConnectInstance", "context.getApplicationContext null");
        } else {
            context = currContext;
        }
        PackageOptions.initialize(context);
        // Service discovery runs only on the first initialization; later calls reuse the list even
        // when given another context.
        if (bindings == null) {
            bindings = new ServiceDiscovery(context).getServiceBindings();
        }
        registerUrlRules();
        // Forces a new instance so options passed on a repeated initialization take effect instead
        // of being ignored.
        getOrCreateInstance(options, true);
    }

    private static void registerUrlRules() {
        // The region picks the key. For example, REGION_DE resolves /agcgw/url to the value stored
        // at /agcgw_all/DE, while any region not listed yields null.
        UrlRuleRegistry.register("/agcgw/url", new UrlRuleRegistry.UrlRule() {
            @Override
            public String resolve(AGConnectOptions options) {
                if (options.getRegion().equals(Region.REGION_CN)) {
                    return options.getString("/agcgw_all/CN");
                } else if (options.getRegion().equals(Region.REGION_RU)) {
                    return options.getString("/agcgw_all/RU");
                } else if (options.getRegion().equals(Region.REGION_DE)) {
                    return options.getString("/agcgw_all/DE");
                } else if (options.getRegion().equals(Region.REGION_SG)) {
                    return options.getString("/agcgw_all/SG");
                }
                return null;
            }

        });
        // Same region mapping for the backup gateway, using keys with a _back suffix.
        UrlRuleRegistry.register("/agcgw/backurl", new UrlRuleRegistry.UrlRule() {
            @Override
            public String resolve(AGConnectOptions options) {
                if (options.getRegion().equals(Region.REGION_CN)) {
                    return options.getString("/agcgw_all/CN_back");
                } else if (options.getRegion().equals(Region.REGION_RU)) {
                    return options.getString("/agcgw_all/RU_back");
                } else if (options.getRegion().equals(Region.REGION_DE)) {
                    return options.getString("/agcgw_all/DE_back");
                } else if (options.getRegion().equals(Region.REGION_SG)) {
                    return options.getString("/agcgw_all/SG_back");
                }
                return null;
            }
        });
    }

    @NonNull
    @Override
    public AGConnectOptions getOptions() {
        return options;
    }

    /**
     * Get the service instance for the given service interface.
     * @param interfaceType interfaceType service interface type
     * @param <T> service interface type
     * @return the instance of service
     */
    @Override
    public <T> T getService(Class<? super T> interfaceType) {
        // Per-instance bindings win over globally discovered ones for the same interface. The
        // shared repository is consulted only when the first lookup returns null, which includes a
        // failed construction.
        T service = configServiceRepository.getService(this, interfaceType);
        if (service != null) {
            return service;
        }
        return serviceRepository.getService(this, interfaceType);
    }

    /**
     * Register credential (token based authentication) provider.
     * @param provider credential provider
     */
    public void registerCredentialProvider(final CredentialProvider provider) {
        // Adapts the caller's provider into an AuthProvider object binding, which as a singleton
        // is returned as is on each lookup. Both token methods delegate to provider.getTokens,
        // with the cached variant passing forceRefresh false.
        ServiceBinding binding = ServiceBinding.forObject(AuthProvider.class, new AuthProvider() {

            @Override
            public void addTokenListener(TokenListener listener) {

            }

            @Override
            public void removeTokenListener(TokenListener listener) {

            }

            @Override
            public Task<TokenInfo> getTokens(boolean forceRefresh) {
                return provider.getTokens(forceRefresh);
            }

            @Override
            public Task<TokenInfo> getCachedTokens() {
                return provider.getTokens(false);
            }

            @Override
            public String getUid() {
                return "";
            }
        }).build();
        configServiceRepository.registerBindings(Collections.singletonList(binding));
    }

    /**
     * Register Token provider.
     * @param provider Token provider
     */
    public void registerTokenProvider(final TokenProvider provider) {
        // Same adapter approach for TokenRequester. It is registered only on this instance, so
        // other instances are unaffected.
        ServiceBinding binding = ServiceBinding.forObject(TokenRequester.class, new TokenRequester() {
            @Override
            public Task<TokenInfo> requestToken(boolean forceRefresh) {
                return provider.getTokens(forceRefresh);
            }

            @Override
            public Task<TokenInfo> getCachedToken() {
                return provider.getTokens(false);
            }
        }).build();
        configServiceRepository.registerBindings(Collections.singletonList(binding));
    }

    @Override
    public Context getContext() {
        // Context and identifier both come from the options, so two instances built from options
        // with the same identifier compete for one map slot.
        return options.getContext();
    }

    @Override
    public String getIdentifier() {
        return options.getIdentifier();
    }
}
