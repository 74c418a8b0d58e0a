/*
 * Extends Mz with a get that returns a List of values per key.
 */
package unnamed;

import java.util.List;

public interface MultiValueMap<K, V> extends Mz<K, V> {
    List<V> get(K key);
}
