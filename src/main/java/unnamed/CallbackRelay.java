package unnamed;

/**
 * Where CallErrorRunnable hands a call event that is not the RTC manager's own error (any mode
 * other than 0): the target gets the event's value.
 */
public final class CallbackRelay {
    public interface Target {
        void onEvent(int arg);

        static void deliver(Target target, int arg) {
            target.onEvent(arg);
        }
    }
}
