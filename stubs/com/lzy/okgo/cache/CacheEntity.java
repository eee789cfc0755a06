// Stand-in for OkGo's cache entry: the last reply body kept under a cache key.
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    private final String key;
    private final T data;

    public CacheEntity(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }
}
