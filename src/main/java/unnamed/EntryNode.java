/*
 * Mutable map entry tied to a SortedEntryMap, with a Comparable key fixed at construction and a
 * replaceable value. Entries order by key alone, while equals and hashCode follow the Map.Entry
 * contract, so they match any Map.Entry with an equal key and value. Before writing, setValue asks
 * the owning map for a read-only check.
 */
package unnamed;

import java.util.Map;

public final class EntryNode implements Map.Entry, Comparable {

    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    public EntryNode(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    public final Comparable key() {
        return this.key;
    }

    /**
     * Casts the other object to EntryNode, so any other type throws ClassCastException. A null key
     * on this entry throws NullPointerException, and entries with equal keys compare as 0 even
     * when their values differ.
     */
    @Override
    public final int compareTo(Object other) {
        Comparable otherKey = ((EntryNode) other).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object entryKey = entry.getKey();
        boolean keysEqual = this.key == null ? entryKey == null : this.key.equals(entryKey);
        if (keysEqual) {
            Object entryValue = entry.getValue();
            boolean valuesEqual = this.value == null ? entryValue == null : this.value.equals(entryValue);
            if (valuesEqual) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, with 0 for null; for example, key hash 5 and value hash 3 give 6.
     */
    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int result = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return result ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        int i = SortedEntryMap.modCount;
        // The read-only check runs before the assignment, so if it throws, the old value stays in
        // place.
        this.map.throwIfReadOnly();
        Object object = this.value;
        this.value = obj;
        return object;
    }

    @Override
    public final String toString() {
        String key = String.valueOf(this.key);
        String value = String.valueOf(this.value);
        return ComposeNodeHelper.concatThree(key, "=", value);
    }
}
