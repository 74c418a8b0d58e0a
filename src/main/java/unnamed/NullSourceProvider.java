/*
 * Implements the three SourceProvider queries without holding any source or state of its own.
 */
package unnamed;

public final class NullSourceProvider
implements SourceProvider {
    @Override
    public final ProtoMessage2 getSource() {
        throw null;
    }

    @Override
    public final boolean hasSource() {
        throw null;
    }

    @Override
    public final int getSourceCount() {
        throw null;
    }
}
