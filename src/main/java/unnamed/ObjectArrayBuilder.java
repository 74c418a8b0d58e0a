/*
 * Collects non-null objects into a growing array and hands out I30 instances built over that
 * array. toImmutable marks the array shared, and the next add then moves to a fresh array before
 * it writes, by copying or growing. So the array passed to an earlier I30 is never written again.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayBuilder {
    public Object[] elements;
    public int size;
    public boolean shared;

    public ObjectArrayBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    /**
     * Grows to about 1.5 times plus one, moves up to the power of two at or above minimum if that
     * still falls short, and caps int overflow at Integer.MAX_VALUE. Example: existing 4, minimum
     * 5 gives 4 + 2 + 1 = 7.
     */
    public static int newCapacity(final int existing, final int minimum) {
        // A negative minimum means size + 1 has overflowed.
        if (minimum < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int result = existing + (existing >> 1) + 1;
        if (result < minimum) {
            result = Integer.highestOneBit(minimum - 1) << 1;
        }
        if (result < 0) {
            result = Integer.MAX_VALUE;
        }
        return result;
    }

    public final void add(final Object obj) {

        // A null element throws NullPointerException here, before any state changes.
        obj.getClass();
        final int minCap = this.size + 1;
        final Object[] myArray = this.elements;
        if (myArray.length < minCap) {
            this.elements = Arrays.copyOf(myArray, newCapacity(myArray.length, minCap));
            this.shared = false;
        } else if (shared) {
            this.elements = myArray.clone();
            this.shared = false;
        }
        final Object[] elements = this.elements;
        final int size = this.size++;
        elements[size] = obj;
    }

    public final I30 toImmutable() {
        this.shared = true;
        Object[] elements = this.elements;
        int size = this.size;
        V20 ignored = j30.b;
        // An empty builder returns the shared I30.e instead of building a new one.
        return size == 0 ? I30.e : new I30(elements, size);
    }
}
