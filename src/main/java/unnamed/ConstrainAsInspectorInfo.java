/*
 * One-argument callback that fills an InspectorInfo for the constrainAs modifier: it sets that
 * name, records the reference and the constraint block as properties, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

public final class ConstrainAsInspectorInfo extends Lambda implements Function1 {

    public final ConstraintReference ref;
    public final Function1 constrainBlock;

    public ConstrainAsInspectorInfo(ConstraintReference ref,
                                     Function1 constrainBlock) {
        // Arity 1 goes to the Lambda base, matching the single InspectorInfo argument that invoke
        // casts.
        super(1);
        this.ref = ref;
        this.constrainBlock = constrainBlock;
    }

    @Override
    public final Object invoke(Object o) {
        InspectorInfo inspectorInfo = (InspectorInfo) o;
        inspectorInfo.setName("constrainAs");
        inspectorInfo.getProperties().set("ref", this.ref);
        inspectorInfo.getProperties().set("constrainBlock", this.constrainBlock);

        return Unit.INSTANCE;
    }
}
