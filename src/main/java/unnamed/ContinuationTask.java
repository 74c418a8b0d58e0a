/*
 * Bridges task callbacks to a completion source. A delivered result is wrapped in an
 * ExecutorRunnable and handed to the executor. Success, failure and cancellation each go straight
 * to the completion source on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements TaskListener<TContinuationResult>, FailureListener, SuccessListener, CancelListener {
    public final Executor executor;
    public final Continuation2 continuation;
    public final ResultMap completionSource;

    public ContinuationTask(Executor executor, Continuation2 continuation, ResultMap completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onCancelled() {
        this.completionSource.p();
    }

    @Override
    public final void dispatchResult(ImageCompleter imageCompleter) {
        // The continuation runs on whatever thread the executor picks, not necessarily on the
        // caller's thread.
        this.executor.execute(new ExecutorRunnable(1, this, imageCompleter));
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.n(exc);
    }

    @Override
    public final void onSuccess(TContinuationResult obj) {
        this.completionSource.o(obj);
    }
}
