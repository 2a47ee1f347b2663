// Stand-in for the Douyin analytics SDK's key-value store (renamed storage.KeyValueStore): keeps values in memory for the process.
package storage;

import java.util.concurrent.ConcurrentHashMap;

public class KeyValueStore {
    private static final ConcurrentHashMap<String, Boolean> VALUES = new ConcurrentHashMap<>();

    public static void putBoolean(String key, boolean value) {
        VALUES.put(key, value);
    }
}
