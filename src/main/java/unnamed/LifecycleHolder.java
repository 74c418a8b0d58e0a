package unnamed;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LifecycleHolder extends LifecycleOwnerBase {
    /**
     * Implementations return the Lifecycle they expose; the interface itself is deprecated.
     */
    Lifecycle getLifecycle();
}
