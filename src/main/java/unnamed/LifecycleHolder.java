/*
 * Deprecated LifecycleOwner subtype that redeclares getLifecycle and adds nothing else.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LifecycleHolder extends androidx.lifecycle.LifecycleOwner {
    Lifecycle getLifecycle();
}
