// Stand-in for OkGo's cache store: keeps the last successful reply of each cache key in memory.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries live only in this map and are lost when the process ends, unlike OkGo's CacheManager,
 * which keeps them in its SQLite database.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, CacheEntity<?>> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public CacheEntity<?> get(String key) {
        return key == null ? null : entries.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> CacheEntity<T> get(String key, Class<T> clazz) {
        CacheEntity<?> entry = get(key);
        return entry != null && clazz.isInstance(entry.getData()) ? (CacheEntity<T>) entry : null;
    }

    public <T> void replace(String key, T data) {
        entries.put(key, new CacheEntity<>(key, data));
    }
}
