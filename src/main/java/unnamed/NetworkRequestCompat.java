/*
 * Value holder around an optional object, with equality, hash and string form taken from that
 * object; two holders with null contents are equal and both hash to 0.
 */
package unnamed;

public final class NetworkRequestCompat {
    public static final Companion Companion = new Companion(null);
    /**
     * Tag produced by LogHelper.tagWithPrefix from the class name.
     */
    public static final String TAG = LogHelper.tagWithPrefix("NetworkRequestCompat");
    public final Object wrapped;

    public NetworkRequestCompat() {
        this(null, 1, null);
    }

    public NetworkRequestCompat(Object obj) {
        this.wrapped = obj;
    }

    public NetworkRequestCompat(Object obj, int i, DefaultArgsMarker defaultArgsMarker) {
        // Kotlin default-argument bridge: when bit 0 of the mask is set, obj is ignored and null
        // is used, so the no-argument constructor, which passes mask 1, wraps null.
        this((i & 1) != 0 ? null : obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequestCompat)) {
            return false;
        }
        if (Intrinsics.areEqual(this.wrapped, ((NetworkRequestCompat) obj).wrapped)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.wrapped;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker defaultArgsMarker) {
        }
    }
}
