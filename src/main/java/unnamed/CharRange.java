/*
 * Range of characters from start a to end b. It counts as empty when Tq.g(a, b) is positive, and
 * every empty range is equal to every other empty range and hashes to -1.
 */
package unnamed;

public final class CharRange extends p4 implements n5 {

    public static final class Companion {
        public Companion(yc defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
        // Both objects built here are discarded immediately.
        new CharRange('\001', '\000');
    }

    public CharRange(char c, char c2) {
        super(c, c2, 1);
    }

    @Override
    public final Comparable getStart() {
        return this.a;
    }

    @Override
    public final Comparable c() {
        return this.b;
    }

    @Override
    public final boolean isEmpty() {
        return Tq.g(this.a, this.b) > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CharRange)) {
            // Two empty ranges are equal whatever their bounds. Otherwise both bounds must match
            // exactly.
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                CharRange charRange = (CharRange) obj;
                if (!(this.a == charRange.a && this.b == charRange.b)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 'a'..'c' this gives 97 * 31 + 99 = 3106, and toString prints a..c.
        return (this.a * 31) + this.b;
    }

    @Override
    public final String toString() {
        return this.a + ".." + this.b;
    }
}
