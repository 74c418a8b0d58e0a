/*
 * Executor that posts each task to an Android Handler. The no-arg constructor uses the main looper
 * and sets mode 0; the other constructor takes a given Handler and sets mode 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor
implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public HandlerExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 skips the switch to a plain post whose result is ignored. Every other mode
        // requires a non-null runnable and throws RejectedExecutionException when post returns
        // false, as Handler does once its looper quits.
        switch (this.mode) {
            default: {
                Objects.requireNonNull(runnable);
                Handler handler = this.handler;
                if (handler.post(runnable)) return;
                throw new RejectedExecutionException(handler + " is shutting down");
            }
            case 0: 
        }
        this.handler.post(runnable);
    }
}
