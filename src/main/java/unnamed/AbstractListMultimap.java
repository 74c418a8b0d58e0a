/*
 * Stores a multimap as a map from each key to a mutable collection of values, and counts
 * successful additions in modCount. c adds one value, creating an ArrayList with capacity 3 for a
 * key it hasn't seen, and clear empties every value collection before the map itself and resets
 * the count.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractListMultimap extends c60 implements Serializable {
    public final transient f70 map;
    public transient int modCount;

    /**
     * Rejects a map that already holds entries with IllegalArgumentException, so modCount starts
     * in step with an empty store.
     */
    public AbstractListMultimap(f70 map) {
        if (map.isEmpty()) {
            this.map = map;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override // unnamed.c60
    public final boolean c(Object obj, Object v) {
        f70 backingMap = this.map;
        Collection collection = (Collection) backingMap.get(obj);
        if (collection == null) {
            ArrayList list = new ArrayList(3);
            // The new list is put into the map only after the value is in it, so a key never maps
            // to an empty list.
            if (list.add(v)) {
                this.modCount++;
                backingMap.put(obj, list);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(v)) {
            return false;
        } else {
            this.modCount++;
            return true;
        }
    }

    public final void clear() {
        f70 backingMap = this.map;
        for (Collection collection : (Collection<Collection>) backingMap.values()) {
            collection.clear();
        }
        backingMap.clear();
        this.modCount = 0;
    }
}
