/*
 * Growable list built on ObjectListBase's elements array and size count. appendItem adds at the
 * end and grows the array by half when it is full. removeInteraction deletes the first match and
 * moves the later items down by one.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import java.util.Arrays;

public final class InteractionList<E> extends ObjectListBase<E> {
    public InteractionList() {
        this(0, 1, null);
    }

    public InteractionList(int initialCapacity) {
        super(initialCapacity, null);
    }

    public InteractionList(int i, int i2, DefaultArgsMarker defaultConstructorMarker) {
        // Bit 1 of i2 selects the default, so the no-arg constructor's this(0, 1, null) yields
        // capacity 16.
        this((i2 & 1) != 0 ? 16 : i);
    }

    public final void appendItem(Object obj) {
        int newSize = this.size + 1;
        if (newSize > this.elements.length) {
            // The new length is max(newSize, 1.5 × length): 16 full slots grow to 24, while a
            // length-0 array grows to 1.
            Object[] objArrCopyOf = Arrays.copyOf(this.elements, Math.max(newSize, (this.elements.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(objArrCopyOf, "copyOf(this, newSize)");
            this.elements = objArrCopyOf;
        }
        Object[] objArr = this.elements;
        int size = this.size;
        objArr[size] = obj;
        this.size = size + 1;
    }

    public final void removeInteraction(Interaction element) {
        int index = indexOf((E) element);
        // A negative index from indexOf is treated as no match, and nothing is removed.
        if (index >= 0) {
            Object[] elements = this.elements;
            int size = this.size;
            if (index >= 0 && index < size) {
                Object obj = elements[index];
                if (index != size - 1) {
                    ArrayUtils.copyInto(elements, elements, index, index + 1, size);
                }
                // Clearing the vacated last slot drops the stale reference left by the shift.
                elements[this.size - 1] = null;
                this.size--;
                return;
            }
            throw new IndexOutOfBoundsException(CommonUtils.beginMessage(index, "Index ", " must be in 0..").append(this.size - 1).toString());
        }
    }
}
