/*
 * Exposes the keys of a BuilderMap as a set, so lookups, size and removals act directly on the
 * map. Adding is unsupported because a key has no value to go with it.
 */
package app.actions;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<E> extends MutableSetBase<E> {
    public final BuilderMap<E, ?> map;

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        BuilderMap<E, ?> map = this.map;
        // Throws NullPointerException at once if the map is null.
        map.getClass();
        return new BuilderMap.KeyIterator<>(map);
    }

    @Override
    public final boolean remove(Object element) {
        BuilderMap<E, ?> map = this.map;
        // Checked before the lookup, so a frozen map rejects remove even for a key it lacks.
        map.checkMutable();
        int index = map.indexOfKey((E) element);
        // A negative index means the key is absent and nothing is removed, so the method returns
        // false.
        if (index < 0) {
            index = -1;
        } else {
            map.removeEntryAt(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        // Size is read from entryCount, not counted by iterating.
        return map.entryCount;
    }

    public KeySetView(BuilderMap<E, ?> map) {
        this.map = map;
    }
}
