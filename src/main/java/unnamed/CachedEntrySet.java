package unnamed;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Set base class that delegates its equality and hash to SetUtils and lazily builds one EntryView
 * wrapping itself.
 */
public abstract class CachedEntrySet extends AbstractEntrySet implements Set {
    @CheckForNull
    public transient EntryView cachedView;

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        return SetUtils.equalsImpl(this, obj);
    }

    // Lazily creates the view and caches it.
    public final EntryView getEntryView() {
        EntryView entryView = this.cachedView;
        if (entryView == null) {
            // Because of this cast, any subclass that reaches here must be a MapEntrySet, or the
            // first call throws a ClassCastException.
            MapEntrySet mapEntrySet = (MapEntrySet) this;
            return this.cachedView = new EntryViewImpl(mapEntrySet);
        }
        return entryView;
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }
}
