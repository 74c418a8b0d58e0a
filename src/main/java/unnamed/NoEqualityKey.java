package unnamed;

public final class NoEqualityKey {
    // Equality and hashing are not supported for this type.
    @Override
    public final boolean equals(Object obj) {
        // throw null raises a NullPointerException, so any use as a map or set key fails.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
