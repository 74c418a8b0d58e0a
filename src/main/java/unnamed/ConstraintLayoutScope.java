/*
 * Scope for declaring the children of a constraint layout. constrainAs adds a ConstrainAsModifier
 * that carries a reference and its constraint block to a child's modifier chain, and when measured
 * is set it also runs the block at once. nextSlot hands out references in order, reusing those
 * kept in slots. reset rewinds index and the inherited registry state, so the next pass gets the
 * same reference objects back.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstrainScope;

import java.util.ArrayList;

@LayoutScopeMarker
@StabilityInferred(parameters = 0)
public final class ConstraintLayoutScope extends ConstraintIds {

    /**
     * Filled by nextSlot. reset rewinds index but keeps this list, which is how references survive
     * between passes.
     */
    public final ArrayList<ConstraintReference> slots = new ArrayList<>();
    public int index = 0;

    public boolean measured;

    public ConstraintLayoutScope() {
        super(null);
    }

    @Stable
    public final Modifier constrainAs(Modifier modifier, ConstraintReference ref,
                         Function1<? super ConstrainScope, Unit> constrainBlock) {
        // When measured is set, the block runs immediately with a ConstrainScope built from ref.id
        // and the resolved value. In both cases the returned modifier still stores the block.
        if (measured) {
            final B2 resolve = resolve(ref);
            constrainBlock.invoke(new ConstrainScope(ref.id, resolve));
        }
        return modifier.then(new ConstrainAsModifier(ref, constrainBlock));
    }

    public final ConstraintReference nextSlot() {
        // index is read and then advanced. When nothing is found at the old position, a reference
        // is created with the advanced value and appended. For example, index 0 with empty slots
        // becomes 1 and yields a reference built with 1.
        ConstraintReference reference = (ConstraintReference) ListUtils.getOrNull(index++, slots);
        if (reference == null) {
            reference = new ConstraintReference(index);
            slots.add(reference);
        }
        return reference;
    }
    public SlotScope scope;

    @Stable
    public final SlotScope getScope() {
        // Created on the first request and returned on every later one.
        if (scope == null)
            scope = new SlotScope();
        return scope;
    }

    public final class SlotScope {
    }

    @Stable
    public static final class ConstrainAsModifier extends InspectorValueInfo
                                                                      implements ParentDataModifier {

        public final ConstraintReference ref;
        public final Function1<ConstrainScope, Unit> constrainBlock;

        public ConstrainAsModifier(ConstraintReference ref,
                                    Function1<? super ConstrainScope, Unit> constrainBlock) {
            // A real inspector lambda is built only when debug inspector info is enabled;
            // otherwise the shared no-info value is passed.
            super(InspectableValueKt.isDebugInspectorInfoEnabled()
                    ? new ConstrainAsInspectorInfo(ref, constrainBlock)
                    : InspectableValueKt.getNoInspectorInfo());
            this.ref = ref;
            this.constrainBlock = (Function1<ConstrainScope, Unit>) constrainBlock;
        }

        @Override
        public final boolean equals(Object other) {
            Function1<? super ConstrainScope, Unit> otherConstrainBlock = null;
            ConstrainAsModifier otherModifier = (other instanceof ConstrainAsModifier) ?
                    (ConstrainAsModifier) other : null;
            if (otherModifier != null) {
                otherConstrainBlock = otherModifier.constrainBlock;
            }
            // Equality rests only on the identity of the constraint block; ref plays no part, and
            // any object of another type is compared against null.
            return constrainBlock == otherConstrainBlock;
        }

        @Override
        public final int hashCode() {
            return constrainBlock.hashCode();
        }

        @Override
        public final Object modifyParentData(Density density,
                                       Object parentData) {
            // The incoming density and parentData are ignored; each call returns a new holder of
            // ref and the block.
            return new ParentDataHolder(ref, constrainBlock);
        }
    }

    public final void reset() {
        // Clears inherited key state and zeroes both counters, so nextSlot starts again from the
        // first kept reference.
        registry.map.clear();
        currentKey = defaultKey;
        count = 0;
        index = 0;
    }
}
