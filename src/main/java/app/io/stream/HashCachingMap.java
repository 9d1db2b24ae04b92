/*
 * Caches the map's hash code and clears the cached value in each mutating override shown, before
 * passing the call on to IndexedMap.
 */
package app.io.stream;

import collection.IndexedMap;

public final class HashCachingMap extends IndexedMap {
    /**
     * 0 means not yet computed, so a map whose real hash is 0 recomputes it on every call.
     */
    public int cachedHashCode;

    @Override
    public final void clear() {
        // Cleared before the change, so the next hashCode call recomputes from the new contents.
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final void putAll(IndexedMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHashCode = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHashCode = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHashCode = 0;
        return super.put(obj, obj2);
    }
}
