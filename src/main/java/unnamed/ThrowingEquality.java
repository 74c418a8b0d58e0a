/*
 * Final class whose equals and hashCode overrides raise a NullPointerException when called.
 */
package unnamed;

public final class ThrowingEquality {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    public ThrowingEquality() {
    }
}
