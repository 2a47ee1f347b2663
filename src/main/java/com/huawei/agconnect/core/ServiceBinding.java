/*
 * Describes how one service interface is satisfied: either by an implementation class to construct
 * later or by a ready-made object, plus whether the result should be reused. The static factories
 * fill a Builder, and build() validates it before calling one of the two private constructors.
 * Every built binding therefore has an interface and exactly one of class or object. The singleton
 * flag comes from the TypeMarker annotation for class bindings and is forced on for object
 * bindings.
 */
package com.huawei.agconnect.core;

import androidx.annotation.Nullable;

import app.annotation.TypeMarker;

import java.lang.reflect.Modifier;

public class ServiceBinding
{
    /**
     * The key under which a repository stores this binding; lookups match this exact Class object.
     */
    private final Class<?> interfaceClass;
    @Nullable
    private final Class<?> clazz;
    @Nullable
    private final Object object;
    /**
     * Not final because build() assigns it after construction; neither constructor sets it.
     */
    private boolean singleton;

    /**
     * Binds a class to itself. For example, forClass(Foo.class) yields interface Foo and
     * implementation Foo, and is a singleton only when Foo carries TypeMarker.
     */
    public static ServiceBinding.Builder forClass(Class<?> cls) {
        return new ServiceBinding.Builder().setInterfaceClass(cls).setClazz(cls).setSingleton(cls.isAnnotationPresent(TypeMarker.class));
    }

    public static ServiceBinding.Builder forInterface(Class<?> interfaceType, Class<?> implType) {
        return new ServiceBinding.Builder().setInterfaceClass(interfaceType).setClazz(implType).setSingleton(implType.isAnnotationPresent(TypeMarker.class));
    }

    /**
     * Object bindings are always marked singleton, so the same instance is handed out on every
     * lookup.
     */
    public static ServiceBinding.Builder forObject(Class<?> interfaceType, Object instance) {
        return new ServiceBinding.Builder().setInterfaceClass(interfaceType).setObject(instance).setSingleton(true);
    }

    public Class<?> getInterfaceClass() {
        return this.interfaceClass;
    }

    @Nullable
    public Object getObject() {
        return this.object;
    }

    public boolean isSingleton() {
        return this.singleton;
    }

    @Nullable
    public Class<?> getType() {
        return this.clazz;
    }

    /**
     * Leaves clazz null; build() reaches this only after checking that the object is non-null.
     */
    private ServiceBinding(Class<?> interfaceType, Object instance) {
        super();
        this.interfaceClass = interfaceType;
        this.clazz = null;
        this.object = instance;
    }

    private ServiceBinding(Class<?> interfaceType, Class<?> implType) {
        super();
        this.interfaceClass = interfaceType;
        this.clazz = implType;
        this.object = null;
    }

    public static class Builder {
        Class<?> interfaceClass;
        @Nullable
        Class<?> clazz;
        @Nullable
        Object object;
        private boolean singleton;

        /**
         * The class takes precedence, so if both clazz and object are set the object is dropped.
         * Having neither set, or having no interface, fails with IllegalArgumentException.
         */
        public ServiceBinding build() {
            ServiceBinding binding;
            if(this.interfaceClass == null) {
                throw new IllegalArgumentException("the interface parameter cannot be NULL");
            }

            if(this.clazz != null) {
                // Rejects interfaces and non-public classes here, before the class is ever
                // instantiated reflectively.
                if(this.clazz.isInterface() || (!Modifier.isPublic(this.clazz.getModifiers()))) {
                    throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
                }

                binding = new ServiceBinding(this.interfaceClass, this.clazz);
                binding.singleton = this.singleton;
                return binding;
            }

            if(this.object == null) {
                throw new IllegalArgumentException("the clazz or object parameter must set one");
            }

            binding = new ServiceBinding(this.interfaceClass, this.object);
            binding.singleton = this.singleton;
            return binding;
        }

        public ServiceBinding.Builder setSingleton(boolean singleton) {
            this.singleton = singleton;
            return this;
        }

        public ServiceBinding.Builder setClazz(Class<?> clazz) {
            this.clazz = clazz;
            return this;
        }

        public ServiceBinding.Builder setInterfaceClass(Class<?> interfaceClass) {
            this.interfaceClass = interfaceClass;
            return this;
        }

        public ServiceBinding.Builder setObject(Object object) {
            this.object = object;
            return this;
        }
    }

}
