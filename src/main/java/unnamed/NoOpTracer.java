/*
 * A Tracer whose close, flush, recordStart and recordEnd all do nothing, exposed as one shared
 * instance.
 */
package unnamed;

public final class NoOpTracer extends Tracer {
    /**
     * The tag string only reaches the superclass constructor.
     */
    public static final NoOpTracer INSTANCE = new NoOpTracer("unusedTag");

    public NoOpTracer(String str) {
        super(str);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void recordEnd(long j) {
    }

    @Override
    public final void recordStart(long j) {
    }
}
