/*
 * Base for back-press handlers. It holds an enabled flag fixed at construction and a list of U3
 * cancellables. Subclasses must implement handleBackPress and may override the progress and enable
 * hooks, whose defaults do nothing beyond null checks.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    /**
     * Copy-on-write list, so an iteration walks a snapshot; an entry added or removed during
     * cancelBackProgress does not disturb that loop.
     */
    public final CopyOnWriteArrayList<U3> cancellables;
    public CallableReferenceAdapter enabledCallback;
    public boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    /**
     * Calls cancel on every registered entry in list order; an empty list makes this a no-op.
     */
    public final void cancelBackProgress() {
        Iterator<U3> it = this.cancellables.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }

    public abstract void handleBackPress();

    /**
     * Default only rejects a null event; override to react to progress.
     */
    public void onBackProgressed(C0 backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onBackStarted(C0 backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onEnabledChanged() {
    }
}
