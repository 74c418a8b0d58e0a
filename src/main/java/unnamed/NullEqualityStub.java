/*
 * Both equals and hashCode throw NullPointerException, so instances can't be compared or used as
 * hash keys.
 */
package unnamed;

public final class NullEqualityStub {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
