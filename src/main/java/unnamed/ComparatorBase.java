/*
 * Abstract comparator base; descendingOrder returns this comparator wrapped in a
 * ReversedComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase<T> implements Comparator<T> {

    public <S extends T> ComparatorBase<S> descendingOrder() {
        return new ReversedComparator<>(this);
    }
}
