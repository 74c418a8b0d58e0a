/*
 * Read-only contract for a span of comparable values, exposing its start, its inclusive end and an
 * emptiness test.
 */
package unnamed;

public interface ComparableRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();

    boolean isEmpty();
}
