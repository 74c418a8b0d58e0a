// Stand-in for Play services Tasks (com.google.android.gms.tasks), as the ML Kit stand-in returns it: an already finished task whose listeners run as they are added.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    /** A finished task: it failed when exception is not null, else it gave result. */
    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Runs on the calling thread when the task succeeded. */
    public Task<T> addSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** Runs on the calling thread, whether the task succeeded or failed. */
    public Task<T> addCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
