/*
 * Keeps key/value data in one static map shared by every instance for the life of the process,
 * with each access synchronized on that map. The boolean and long setters also write to a private
 * SharedPreferences file, and getLong reads that file when memory has no Long, so those values
 * outlive a restart while plain put values do not.
 */
package com.obdario.yezai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间共享的数据. 对象 (如资料草稿) 放在进程内存里, 各个 DataPool 实例共用;
 * boolean / long 另外写进 SharedPreferences, 下次启动仍然在 (如 "lastTime").
 * context 为空时只用内存.
 */
public class DataPool {

    private static final String sharedName = "yezai_datapool";
    /**
     * Static, so a value put through one instance can be seen through every other.
     */
    private static final Map<String, Object> pool = new HashMap<>();

    private final SharedPreferences preferences;

    public DataPool(Context context) {
        // A null context leaves preferences null, and every method then uses memory alone.
        preferences = context == null ? null
                : context.getApplicationContext().getSharedPreferences(sharedName, Context.MODE_PRIVATE);
    }

    public Object get(String key) {
        synchronized (pool) {
            return pool.get(key);
        }
    }

    public void put(String key, Object value) {
        synchronized (pool) {
            pool.put(key, value);
        }
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
        if (preferences != null) {
            // apply writes in the background; reads see the in-memory copy that was set just
            // before.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void putLong(String key, long value) {
        put(key, value);
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public long getLong(String key) {
        Object value = get(key);
        if (value instanceof Long) {
            return (Long) value;
        }
        // After a restart the map is empty, so the stored value is read; a missing key, or no
        // preferences, gives 0.
        return preferences == null ? 0L : preferences.getLong(key, 0L);
    }

    public void remove(String key) {
        synchronized (pool) {
            pool.remove(key);
        }
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }
}
