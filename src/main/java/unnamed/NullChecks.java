/*
 * Throws NullPointerException carrying the given message when ref is null; otherwise returns with
 * no effect.
 */
package unnamed;

public final class NullChecks {
    public static void checkNotNull(Object ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
    }
}
