/*
 * A ValueSupplier of V under another name; it adds no members.
 */
package unnamed;

public interface ValueSource<V>
extends ValueSupplier<V> {
}
