/*
 * Growable list of primitive doubles kept in an array, with boxed List methods layered on a base
 * that tracks mutability. Writes call ensureIsMutable first, and reads are checked against size
 * rather than the array length, so slots past size are never returned. Capacity grows through
 * ExtractorFactory.scaleAndOffset when the array is full. addAll copies straight from another
 * DoubleArrayList. equals and hashCode work on each element's raw long bits.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends BaseMutableList implements RandomAccess {

    static {
        // immutable empty instance
        new DoubleArrayList(new double[0], 0, false);
    }

    /**
     * Only the first size entries are elements; the rest is spare capacity.
     */
    public double[] data;

    public int size;

    /**
     * Empty, mutable, with room for 10 values before the first growth.
     */
    public DoubleArrayList() {
        this(new double[10], 0, true);
    }

    public DoubleArrayList(double[] data, int size, boolean mutable) {
        super(mutable);
        this.data = data;
        this.size = size;
    }

    public final void addDouble(double value) {
        ensureIsMutable();
        // The array is replaced only when it is full, and the existing size values are copied into
        // the new one.
        if (size == data.length) {
            double[] newData = new double[ExtractorFactory.scaleAndOffset(size, 3, 2, 1)];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        data[size++] = value;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return data[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing happens before the mutability check, so a null or non-Double element throws
        // even on an immutable list. The old value is returned boxed.
        double value = (Double) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        double previousValue = data[index];
        data[index] = value;
        return previousValue;
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double) element;
        ensureIsMutable();
        // index == size is allowed, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Utils.format(index, size, "Index:", ", Size:"));
        }

        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Grow the backing array
            int length = ExtractorFactory.scaleAndOffset(size, 3, 2, 1);
            double[] newData = new double[length];

            // Copy the first part directly
            System.arraycopy(data, 0, newData, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newData, index + 1, size - index);
            data = newData;
        }

        // Both branches above leave slot index free and every later element shifted up by one.
        data[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    @Override
    public final boolean contains(Object elem) {
        return indexOf(elem) != -1;
    }

    @Override
    public final int indexOf(Object elem) {
        // null and non-Double arguments are never found. The == test means NaN is never matched
        // and -0.0 matches 0.0.
        if (!(elem instanceof Double)) {
            return -1;
        }
        double unboxedElem = (Double) elem;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (data[i] == unboxedElem) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        // null check
        collection.getClass();

        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;
        int otherSize = list.size;
        // An empty argument leaves the list unchanged and returns false, after the mutability
        // check has already run.
        if (otherSize == 0) {
            return false;
        }

        // Integer.MAX_VALUE - size is the room left before the combined size would overflow an
        // int.
        int capacity = Integer.MAX_VALUE - size;
        if (capacity < otherSize) {
            // the combined size would overflow an int
            throw new OutOfMemoryError();
        }

        int newSize = size + otherSize;

        // Grows to exactly newSize with no spare room. For example, size 10 in an array of 10 plus
        // 3 more gives an array of 13.
        if (newSize > data.length) {
            data = Arrays.copyOf(data, newSize);
        }

        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            // Any other list falls back to the base class comparison.
            return super.equals(o);
        }

        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        double[] arr = other.data;
        for (int i = 0; i < size; i++) {
            // Comparing raw bits makes NaN equal to NaN and 0.0 differ from -0.0, unlike indexOf.
            if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            long bits = Double.doubleToLongBits(data[i]);
            // The same fold as List.hashCode over Double.hashCode values, so the result matches
            // other lists holding equal Doubles.
            result = (31 * result) + (int) (bits ^ bits >>> 32);
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double value = data[index];
        // Nothing moves when the last element is removed. For example, with size 4, removing index
        // 1 moves the two values at 2 and 3 down one place.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Later elements slide down over the range. For example, with size 5, the range 1 to 3
        // moves the values at 3 and 4 to 1 and 2, and size becomes 3.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        int delta = toIndex - fromIndex;
        size -= delta;
        modCount++;
    }

    public final void ensureIndexInRange(int index) {
        // Valid indexes run from 0 to size - 1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Utils.format(index, size, "Index:", ", Size:"));
        }
    }

    @Override
    public final DoubleListInterface mutableCopyWithCapacity(int capacity) {
        // The copy must hold all current elements. Arrays.copyOf pads extra capacity with zeros,
        // and the copy is mutable whatever this list is.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(data, capacity), size, true);
    }
}
