package kc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map kept in insertion order, or, when made with mask 2 and a capacity, an LRU cache that drops
 * the least recently used entry beyond the capacity. entries() lists key/value pairs.
 */
public final class StringMap<K, V> extends LinkedHashMap<K, V> {
    public final int capacity;
    /**
     * Number of entries (the same as size()).
     */
    public int count;

    public StringMap(int capacity, int mask) {
        super(16, 0.75f, (mask & 1) == 0);
        this.capacity = (mask & 1) == 0 ? capacity : 0;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return this.capacity > 0 && size() > this.capacity;
    }

    @Override
    public final V put(K key, V value) {
        V old = super.put(key, value);
        this.count = size();
        return old;
    }

    @Override
    public final V remove(Object key) {
        V old = super.remove(key);
        this.count = size();
        return old;
    }

    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }

    /**
     * The entries as key/value pairs, in map order.
     */
    @SuppressWarnings("unchecked")
    public final <E extends Entry> List<E> entries() {
        ArrayList<E> list = new ArrayList<>(size());
        for (Map.Entry<K, V> e : entrySet()) {
            list.add((E) new Item(e.getKey(), e.getValue()));
        }
        return list;
    }

    public static class Entry {
        public final Object key;
        public final Object value;

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    // The same pair under the names callers use for it.
    public static class StringPair extends Entry {
        public StringPair(Object key, Object value) {
            super(key, value);
        }
    }

    public static class ReferenceEntry extends StringPair {
        public ReferenceEntry(Object key, Object value) {
            super(key, value);
        }
    }

    public static class Item extends ReferenceEntry {
        public Item(Object key, Object value) {
            super(key, value);
        }
    }
}
