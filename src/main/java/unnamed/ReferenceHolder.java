/*
 * Final class whose single constructor accepts a B2 argument and keeps no state.
 */
package unnamed;

public final class ReferenceHolder {
    public ReferenceHolder(B2 reference) {
    }
}
