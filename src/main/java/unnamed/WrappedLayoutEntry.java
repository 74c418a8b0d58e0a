/*
 * AnchorSpec subclass whose constructor takes (index, reference) and passes them to super in
 * reverse order.
 */
package unnamed;

public final class WrappedLayoutEntry extends AnchorSpec {
    public WrappedLayoutEntry(int index, B2 reference) {
        super(reference, index);
    }
}
