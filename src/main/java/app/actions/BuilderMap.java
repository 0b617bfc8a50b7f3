/*
 * Stores entries in two parallel lists, where position i in keys pairs with position i in values.
 * Lookups scan linearly through List.indexOf, which compares keys with equals. Each mutator calls
 * checkMutable first, so after freeze, put, clear and removeEntryAt throw
 * UnsupportedOperationException, while reads keep working. entryCount follows the list size, and
 * KeyIterator walks up to it and removes through the map.
 */
package app.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A small map that keeps its entries in insertion order and can be frozen, after which every
 * change is refused.
 */
public class BuilderMap<K, V> {
    private final List<K> keys = new ArrayList<>();
    private final List<V> values = new ArrayList<>();
    private boolean frozen;
    public int entryCount;

    /**
     * Replacing an existing key keeps its position and returns the old value. A new key is
     * appended and null is returned, so null also comes back when the old value was null.
     */
    public V put(K key, V value) {
        checkMutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        entryCount++;
        return null;
    }

    public V get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public void freeze() {
        frozen = true;
    }

    public void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        entryCount = 0;
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public boolean isEmpty() {
        return entryCount == 0;
    }

    /**
     * The index of key, or -1 when it is absent.
     */
    public int indexOfKey(K key) {
        return keys.indexOf(key);
    }

    public void removeEntryAt(int index) {
        checkMutable();
        keys.remove(index);
        values.remove(index);
        entryCount--;
    }

    public static class KeyIterator<K> implements Iterator<K> {
        private final BuilderMap<K, ?> map;
        private int next;
        private int last = -1;

        public KeyIterator(BuilderMap<K, ?> map) {
            this.map = map;
        }

        @Override
        public boolean hasNext() {
            return next < map.entryCount;
        }

        @Override
        public K next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            last = next++;
            return map.keys.get(last);
        }

        @Override
        public void remove() {
            if (last < 0) {
                throw new IllegalStateException();
            }
            map.removeEntryAt(last);
            // Removal shifts the following entry down to last, so next steps back to it. For
            // example, removing index 2 of 5 entries leaves next at 2 and entryCount at 4.
            next = last;
            last = -1;
        }
    }
}
