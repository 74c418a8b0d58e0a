package unnamed;

/**
 * Holds no state and V appears in no member, so all instances behave alike.
 */
public final class NoOpRunnable<V> implements Runnable {
    // Always fails with a NullPointerException.
    @Override
    public final void run() {
        throw null;
    }
}
