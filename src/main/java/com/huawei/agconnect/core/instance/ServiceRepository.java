/*
 * Maps interface classes to bindings and turns a binding into a service object on demand.
 * getService looks up the binding by exact class and returns a cached object for singletons.
 * Otherwise it calls createService, which hands back a bound object or builds the bound class
 * reflectively using the first matching constructor shape. Only non-null results of singleton
 * bindings are cached, so a failed construction is retried on the next lookup.
 */
package com.huawei.agconnect.core.instance;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.core.ServiceBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceRepository {
    /**
     * A later binding for the same interface class replaces the earlier map entry.
     */
    private final Map<Class<?>, ServiceBinding> bindingMap = new HashMap<>();
    /**
     * Holds one object per interface class for singleton bindings, filled lazily by getService.
     */
    private final Map<Class<?>, Object> singletonCache = new HashMap<>();

    ServiceRepository(List<ServiceBinding> bindings) {
        registerBindings(bindings);
    }

    @Nullable
    private Object createService(@NonNull AGConnectInstance onlyId,@NonNull ServiceBinding serviceBinding) {
        // Object bindings skip construction entirely.
        if (serviceBinding.getObject() != null) {
            return serviceBinding.getObject();
        } else {
            Class<?> clazz = serviceBinding.getType();
            if (clazz == null) {
                return null;
            }
            try {
                // Constructor shapes are tried in order: (Context, instance), then (Context), then
                // the no-argument one via Class.newInstance. For example, a class declaring both
                // of the first two gets the instance-aware one.
                Constructor<?> initializer = findConstructor(clazz, Context.class, AGConnectInstance.class);
                if (initializer != null) {
                    return initializer.newInstance(onlyId.getContext(), onlyId);
                }
                initializer = findConstructor(clazz, Context.class);
                if (initializer != null) {
                    return initializer.newInstance(onlyId.getContext());
                } else {
                    return clazz.newInstance();
                }
            } catch (InstantiationException e) {
                Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
            } catch (InvocationTargetException e) {
                Log.e("ServiceRepository", "Instantiate service exception " + e.getLocalizedMessage());
            }
            return null;
        }
    }

    /**
     * Matches parameter types by identity, so a constructor declared with a subclass or supertype
     * of a requested type is not picked. It scans declared constructors, including non-public
     * ones, and returns the first exact match or null.
     */
    private static Constructor findConstructor(Class cls, Class... parameterTypes) {
        Constructor[] constructors = cls.getDeclaredConstructors();
        int count = constructors.length;

        Constructor result;
        for (int i = 0; i < count; ++i) {
            Constructor constructor = constructors[i];
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == parameterTypes.length) {
                boolean match  = true;
                for (int j = 0; j < parameterTypes.length; ++j) {
                    if (types[j] != parameterTypes[j]) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return constructor;
                }
            }
        }
        result = null;
        return result;
    }

    @Nullable
    public <T> T getService(@NonNull AGConnectInstance instance,@NonNull Class<?> cls) {
        ServiceBinding binding = this.bindingMap.get(cls);
        if (binding == null) {
            return null;
        }
        Object result;
        // Non-singleton bindings skip the cache and build a new object on each call.
        if (binding.isSingleton()) {
            result = this.singletonCache.get(cls);
            if (result != null) {
                return (T) result;
            }
        }
        result = this.createService(instance, binding);
        if (result != null) {
            if (binding.isSingleton()) {
                this.singletonCache.put(cls, result);
            }
        }
        return (T) result;
    }

    public void registerBindings(List<ServiceBinding> serviceBindings) {
        // A null list is ignored, which lets the constructor take null and start empty.
        if (serviceBindings == null) {
            return;
        }
        Iterator iterator = serviceBindings.iterator();
        while (iterator.hasNext()) {
            ServiceBinding binding = (ServiceBinding) iterator.next();
            this.bindingMap.put(binding.getInterfaceClass(), binding);
        }
    }
}
