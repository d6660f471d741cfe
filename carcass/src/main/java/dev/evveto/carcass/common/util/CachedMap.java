package dev.evveto.carcass.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps the value the supplier made for each key, and drops it once it has not been asked for in
 * the given number of milliseconds.
 */
public class CachedMap<K, V> {
    private final long timeout;
    private final Map<K, Entry<V>> entries = new HashMap<>();

    public CachedMap(long timeout) {
        this.timeout = timeout;
    }

    public V get(K key, Supplier<V> supplier) {
        long now = System.currentTimeMillis();
        entries.values().removeIf(entry -> now - entry.lastUsed >= timeout);

        Entry<V> entry = entries.computeIfAbsent(key, k -> new Entry<>(supplier.get()));
        entry.lastUsed = now;
        return entry.value;
    }

    private static class Entry<V> {
        private final V value;
        private long lastUsed;

        private Entry(V value) {
            this.value = value;
        }
    }
}
