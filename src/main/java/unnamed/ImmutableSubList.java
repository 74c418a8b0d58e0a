/*
 * Read-only list of length elements taken from every second array slot, starting at offset.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(Object[] array, int offset, int length) {
        // The array is kept by reference, so later writes to it change the list.
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    // Elements are interleaved in the backing array: element i is at offset + 2 * i.
    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.array[i + i + this.offset];
        // A null slot throws NullPointerException instead of being returned; for example, offset 1
        // and i = 2 read array[5].
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
