/*
 * Factory lambda that returns a new, separate MapBuilder on every invoke.
 */
package unnamed;

public final class ObjectSupplier implements Function0<Object> {

    @Override // unnamed.Function0
    public final Object invoke() {
        return new MapBuilder<>();
    }
}
