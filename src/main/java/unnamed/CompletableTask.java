/*
 * Holds a task's outcome (result or exception, plus a completed flag) and the listeners waiting
 * for it, with every read and write guarded by one lock object. A listener added before completion
 * is queued, and one added after completion runs at once on the caller's thread. notifyListeners
 * runs the queued listeners and then drops the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompletableTask<TResult> extends BaseTask<TResult> {
    public TResult result;
    public Exception exception;
    public boolean completed;
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList<>();

    @Override
    public final CompletableTask addOnFailureListener(TaskListeners.OnFailure listener) {
        // Failure and success listeners are both wrapped together with the main-thread executor
        // held by ExecutorHolder.
        TaskExecutors.MainThreadExecutor executor = ExecutorHolder.INSTANCE.mainExecutor;
        addListener(new FailureListenerEntry<>(executor, listener));
        return this;
    }

    @Override
    public final void addOnSuccessListener(SuccessListener listener) {
        TaskExecutors.MainThreadExecutor executor = ExecutorHolder.INSTANCE.mainExecutor;
        addListener(new SuccessListenerEntry<>(executor, listener));
    }

    public final void addListener(TaskListenerEntry entry) {
        boolean isComplete;
        // The completion check and the enqueue happen under the same lock so they stay consistent.
        // For a task that is already complete, the listener is called only after the lock is
        // released.
        synchronized (this.lock) {
            isComplete = isComplete();
            if (!isComplete) {
                this.listeners.add(entry);
            }
        }
        if (isComplete) {
            entry.onComplete(this);
        }
    }

    @Override
    public final Exception getException() {
        Exception current;
        synchronized (this.lock) {
            current = this.exception;
        }
        return current;
    }

    @Override
    public final TResult getResult() {
        TResult value;
        synchronized (this.lock) {
            // A stored exception takes priority: getResult rethrows it wrapped in a
            // RuntimeException instead of returning result.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            value = this.result;
        }
        return value;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // Successful means completed with no exception, so an incomplete task reports false
            // even when exception is still null.
            z = this.completed && this.exception == null;
        }
        return z;
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator<TaskListenerEntry> it = this.listeners.iterator();
            while (it.hasNext()) {
                TaskListenerEntry next = it.next();
                // Listeners run while the lock is held. Checked exceptions are wrapped in
                // RuntimeException and unchecked ones propagate, so one throwing listener stops
                // the rest from running.
                try {
                    next.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // Clearing the reference releases the listeners once they have all run.
            this.listeners = null;
        }
    }
}
