// Stand-in for utilcodex's CacheMemoryUtils under a hidden name: hands on to com.blankj.utilcode.util.CacheMemoryUtils.
package com.blankj.utilcode.util;

public final class h {
    private h() {
    }

    public static Cache a() {
        return new Cache(CacheMemoryUtils.getInstance());
    }

    /** The default memory cache, read and written under the names its callers use. */
    public static final class Cache {
        private final CacheMemoryUtils cache;

        Cache(CacheMemoryUtils cache) {
            this.cache = cache;
        }

        public <T> T a(String key) {
            return cache.get(key);
        }

        public <T> T a(String key, T defaultValue) {
            return cache.get(key, defaultValue);
        }

        public void b(String key, Object value) {
            cache.put(key, value);
        }
    }
}
