package com.bumptech.glide;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fluent builder whose setters store a value and return this. OooO0O0 fills each unset part with a
 * default, then builds Glide.
 */
public final class OooO0o_2 {
    private com.bumptech.glide.load.engine.Engine OooO0OO;
    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool OooO0Oo;
    private com.bumptech.glide.load.engine.cache.MemoryCache OooO0o;
    private com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool OooO0o0;
    private MemorySizeCalculator OooOO0;
    private com.bumptech.glide.manager.ConnectivityMonitorFactory OooOO0O;
    @Nullable
    private RequestManagerRetriever.RequestManagerFactory OooOOO;
    private com.bumptech.glide.load.engine.cache.DiskCache.Factory OooO = null;
    private boolean OooOOOo = false;
    private com.bumptech.glide.load.engine.executor.GlideExecutor OooO0oO = null;
    private com.bumptech.glide.load.engine.executor.GlideExecutor OooO0oo = null;
    private com.bumptech.glide.load.engine.executor.GlideExecutor OooOOOO = null;
    @Nullable
    private List<com.bumptech.glide.request.RequestListener<Object>> OooOOo0 = null;

    /**
     * Keyed by class, so a second OooO call for the same class replaces the first.
     */
    private final Map<Class<?>, TransitionOptions<?, ?>> OooO00o = new ArrayMap();

    private final com.bumptech.glide.GlideExperiments.Builder OooO0O0 = new com.bumptech.glide.GlideExperiments.Builder();

    /**
     * Log level. 4 is Log.INFO, and OooOOOO accepts only 2 (VERBOSE) through 6 (ERROR).
     */
    private int OooOO0o = 4;

    /**
     * The default factory makes a new RequestOptions on every call, so builds never share one options
     * object.
     */
    private com.bumptech.glide.Glide.RequestOptionsFactory OooOOO0 = new com.bumptech.glide.Glide.RequestOptionsFactory() {
        @Override
        @NonNull
        public com.bumptech.glide.request.RequestOptions build() {
            return new com.bumptech.glide.request.RequestOptions();
        }
    };

    public static final class OooOO0_2 implements com.bumptech.glide.GlideExperiments.Experiment {
        private OooOO0_2() {
        }
    }

    public static final class OooO0o_3 implements com.bumptech.glide.GlideExperiments.Experiment {
    }

    static final class OooO_2 implements com.bumptech.glide.GlideExperiments.Experiment {

        final int OooO00o;

        OooO_2(int i) {
            this.OooO00o = i;
        }
    }

    static final class OooO0OO_2 implements com.bumptech.glide.GlideExperiments.Experiment {
    }

    @NonNull
    public <T> OooO0o_2 OooO(@NonNull Class<T> cls, @Nullable TransitionOptions<?, T> options) {
        this.OooO00o.put(cls, options);
        return this;
    }

    @NonNull
    public OooO0o_2 OooO00o(@NonNull com.bumptech.glide.request.RequestListener<Object> listener) {
        // Created on the first listener, so a builder with no listeners keeps null until build.
        if (this.OooOOo0 == null) {
            this.OooOOo0 = new ArrayList();
        }
        this.OooOOo0.add(listener);
        return this;
    }

    @NonNull
    com.bumptech.glide.Glide OooO0O0(@NonNull Context context) {
        if (this.OooO0oO == null) {
            this.OooO0oO = com.bumptech.glide.load.engine.executor.GlideExecutor.newSourceExecutor();
        }
        if (this.OooO0oo == null) {
            this.OooO0oo = com.bumptech.glide.load.engine.executor.GlideExecutor.newDiskCacheExecutor();
        }
        if (this.OooOOOO == null) {
            this.OooOOOO = com.bumptech.glide.load.engine.executor.GlideExecutor.newAnimationExecutor();
        }
        // OooOO0 must exist before the pools and the cache below read their sizes from it.
        if (this.OooOO0 == null) {
            this.OooOO0 = new MemorySizeCalculator.Builder(context).build();
        }
        if (this.OooOO0O == null) {
            this.OooOO0O = new com.bumptech.glide.manager.DefaultConnectivityMonitorFactory();
        }
        if (this.OooO0Oo == null) {
            int poolSize = this.OooOO0.getBitmapPoolSize();
            // A size of zero or less selects BitmapPoolAdapter instead of a sized pool.
            if (poolSize > 0) {
                this.OooO0Oo = new com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(poolSize);
            } else {
                this.OooO0Oo = new com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter();
            }
        }
        if (this.OooO0o0 == null) {
            this.OooO0o0 = new com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool(this.OooOO0.getArrayPoolSizeInBytes());
        }
        if (this.OooO0o == null) {
            this.OooO0o = new com.bumptech.glide.load.engine.cache.LruResourceCache(this.OooOO0.getMemoryCacheSize());
        }
        if (this.OooO == null) {
            this.OooO = new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context);
        }
        if (this.OooO0OO == null) {
            // The engine is built from the cache, disk factory, executors and flag chosen above.
            // If an engine was passed to OooOO0o, those settings never reach it.
            this.OooO0OO = new com.bumptech.glide.load.engine.Engine(this.OooO0o, this.OooO, this.OooO0oo, this.OooO0oO, com.bumptech.glide.load.engine.executor.GlideExecutor.newUnlimitedSourceExecutor(), this.OooOOOO, this.OooOOOo);
        }
        List<com.bumptech.glide.request.RequestListener<Object>> list = this.OooOOo0;
        // Frozen here, so calling OooO00o on this builder after a build throws
        // UnsupportedOperationException.
        if (list == null) {
            this.OooOOo0 = Collections.emptyList();
        } else {
            this.OooOOo0 = Collections.unmodifiableList(list);
        }
        // This one flag set is shared by the retriever and the built object.
        com.bumptech.glide.GlideExperiments flags = this.OooO0O0.build();
        RequestManagerRetriever managerRetriever = new RequestManagerRetriever(this.OooOOO, flags);
        return new com.bumptech.glide.Glide(context, this.OooO0OO, this.OooO0o, this.OooO0Oo, this.OooO0o0, managerRetriever, this.OooOO0O, this.OooOO0o, this.OooOOO0, this.OooO00o, this.OooOOo0, flags);
    }

    @NonNull
    public OooO0o_2 OooO0OO(@Nullable com.bumptech.glide.load.engine.executor.GlideExecutor executor) {
        this.OooOOOO = executor;
        return this;
    }

    @NonNull
    public OooO0o_2 OooO0Oo(@Nullable com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.OooO0o0 = pool;
        return this;
    }

    @NonNull
    public OooO0o_2 OooO0o(@Nullable com.bumptech.glide.manager.ConnectivityMonitorFactory factory) {
        this.OooOO0O = factory;
        return this;
    }

    @NonNull
    public OooO0o_2 OooO0o0(@Nullable com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.OooO0Oo = bitmapPool;
        return this;
    }

    @NonNull
    public OooO0o_2 OooO0oO(@NonNull com.bumptech.glide.Glide.RequestOptionsFactory factory) {
        this.OooOOO0 = com.bumptech.glide.util.Preconditions.checkNotNull(factory);
        return this;
    }

    @NonNull
    public OooO0o_2 OooO0oo(@Nullable final com.bumptech.glide.request.RequestOptions options) {
        return OooO0oO(new com.bumptech.glide.Glide.RequestOptionsFactory() {
            @Override
            @NonNull
            public com.bumptech.glide.request.RequestOptions build() {
                // A null options object gives a fresh default on every build() call.
                return options == null ? new com.bumptech.glide.request.RequestOptions() : options;
            }
        });
    }

    @NonNull
    public OooO0o_2 OooOO0(@Nullable com.bumptech.glide.load.engine.cache.DiskCache.Factory cacheFactory) {
        this.OooO = cacheFactory;
        return this;
    }

    @NonNull
    public OooO0o_2 OooOO0O(@Nullable com.bumptech.glide.load.engine.executor.GlideExecutor executor) {
        this.OooO0oo = executor;
        return this;
    }

    OooO0o_2 OooOO0o(com.bumptech.glide.load.engine.Engine engine) {
        this.OooO0OO = engine;
        return this;
    }

    @NonNull
    public OooO0o_2 OooOOO(boolean enabled) {
        this.OooOOOo = enabled;
        return this;
    }

    public OooO0o_2 OooOOO0(boolean enabled) {
        // Stays off below API 29 even when enabled is true.
        this.OooO0O0.update(new OooO0OO_2(), enabled && Build.VERSION.SDK_INT >= 29);
        return this;
    }

    @NonNull
    public OooO0o_2 OooOOOO(int i) {
        // Values outside 2..6, such as Log.ASSERT (7), are rejected.
        if (i < 2 || i > 6) {
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.OooOO0o = i;
        return this;
    }

    public OooO0o_2 OooOOOo(boolean enabled) {
        this.OooO0O0.update(new OooO0o_3(), enabled);
        return this;
    }

    @NonNull
    public OooO0o_2 OooOOo(@NonNull MemorySizeCalculator.Builder builder) {
        // The sizes are computed now from the builder, not at build time.
        return OooOOoo(builder.build());
    }

    @NonNull
    public OooO0o_2 OooOOo0(@Nullable com.bumptech.glide.load.engine.cache.MemoryCache cache) {
        this.OooO0o = cache;
        return this;
    }

    @NonNull
    public OooO0o_2 OooOOoo(@Nullable MemorySizeCalculator cacheSizes) {
        this.OooOO0 = cacheSizes;
        return this;
    }

    /**
     * Same as OooOo0O; both set OooO0oO.
     */
    @Deprecated
    public OooO0o_2 OooOo0(@Nullable com.bumptech.glide.load.engine.executor.GlideExecutor executor) {
        return OooOo0O(executor);
    }

    /**
     * Package-private. A null factory is passed to RequestManagerRetriever unchanged.
     */
    void OooOo00(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
        this.OooOOO = factory;
    }

    @NonNull
    public OooO0o_2 OooOo0O(@Nullable com.bumptech.glide.load.engine.executor.GlideExecutor executor) {
        this.OooO0oO = executor;
        return this;
    }
}
