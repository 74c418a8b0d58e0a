/*
 * Controller reporting constraint type 5. It selects WorkSpecs whose constraints.e flag is set,
 * and its e method returns true exactly when the given Boolean is false.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends P0 {
    public final int constraintType = 5;

    public NetworkUnmeteredController(s1 tracker) {
        super(tracker);
        Tq.f(tracker, "tracker");
    }

    @Override // unnamed.P0
    public final int d() {
        return this.constraintType;
    }

    @Override // unnamed.P0
    public final boolean c(WorkSpec workSpec) {
        Tq.f(workSpec, "workSpec");
        return workSpec.constraints.e;
    }

    @Override // unnamed.P0
    public final boolean e(Object obj) {
        // The cast throws ClassCastException for a non-Boolean, and unboxing throws
        // NullPointerException for null.
        return !((Boolean) obj).booleanValue();
    }
}
