/*
 * Runnable that takes the holder's lock and, if a success listener is set, calls it once;
 * otherwise it does nothing.
 */
package unnamed;

public final class CallbackRunner implements Runnable {

    public final CallbackHolder target;

    public CallbackRunner(CallbackHolder target) {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        synchronized (target.lock) {
            SuccessListener listener = target.callback;
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }
}
