/*
 * One-argument function object over a held continuation: invoking it casts the argument to
 * Throwable, cancels that continuation and returns the shared UnitResult instance.
 */
package unnamed;

public final class CancelOnFailure extends LambdaBase implements UnaryFunction {
    public final CancellableContinuation2<Object> continuation;

    public CancelOnFailure(CancellableContinuation2<Object> cancellableContinuation) {
        super(1);
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object th) {
        Throwable cause = (Throwable) th;
        continuation.cancel();
        return UnitResult.INSTANCE;
    }
}
