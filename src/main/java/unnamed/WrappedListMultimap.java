/*
 * A multimap over a caller-supplied map whose value collections are lists taken from factory. e
 * and g wrap the backing map super.e in view types chosen by its kind: NavigableMap is tested
 * first, since every NavigableMap is also a SortedMap, then SortedMap, and any other map gets the
 * plain view.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class WrappedListMultimap<K, V> extends aj<K, V> {
    public transient Nz factory;

    @Override
    public final Map<K, Collection<V>> e() {
        Map<K, Collection<V>> delegate = super.e;
        if (delegate instanceof NavigableMap) {
            return new ap.d(this, (NavigableMap) delegate);
        }
        return delegate instanceof SortedMap ? new ap.g(this, (SortedMap) delegate)
                : new ap.a(delegate);
    }

    @Override
    public final Collection f() {
        return (List) factory.get();
    }

    @Override
    public final Set<K> g() {
        Map<K, Collection<V>> delegate = super.e;

        if (delegate instanceof NavigableMap) {
            return new ap.e(this, (NavigableMap) delegate);
        }
        return delegate instanceof SortedMap ? new ap.h(this, (SortedMap) delegate)
                : new ap.c(delegate);
    }

    public WrappedListMultimap(Map map) {
        super(map);
    }
}
