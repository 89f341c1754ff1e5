/*
 * Keeps objects in memory under string keys and drops the least recently used entry when the count
 * passes the limit.
 */
package com.galnebex.purchase.data.cache;

import android.content.Context;
import android.util.LruCache;

/**
 * 数据缓存管理类
 *
 */
public final class DataCache {

    private final LruCache<String, Object> cache;

    /**
     * 缓存上限为 4 * 1024 * 1024 个条目
     */
    public DataCache(Context context) {
        cache = new LruCache<>(4 * 1024 * 1024);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String uuid) {
        T data;
        // The cast is unchecked, so asking for the wrong T fails only later, where the caller uses
        // the value.
        data = (T) cache.get(uuid);
        if (data != null) {
            return data;
        }

        return null;
    }

    public void put(String uuid, Object object) {
        cache.put(uuid, object);
    }

    public void remove(String uuid) {
        cache.remove(uuid);
    }

}
