/*
 * Re-anchors the horizontal sides of every referenced widget. After its horizontal constraints are
 * cleared, the start side is linked to startToStart, else startToEnd, else 0, and the end side to
 * endToStart, else endToEnd, else 0. Start-to-start takes precedence over start-to-end, and
 * end-to-start takes precedence over end-to-end, so each side gets one anchor.
 */
package unnamed;

import java.util.Iterator;

public final class StartEndAlignHelper extends AlignmentHelper {
    public final float bias;

    public StartEndAlignHelper(LayoutState layoutState) {
        super(layoutState, ((LayoutState.HelperType) null).ALIGN_VERTICALLY);
        this.bias = 0.5f;
    }

    @Override // unnamed.AlignmentHelper
    public final void apply() {
        Iterator it = this.references.iterator();
        while (it.hasNext()) {
            ConstraintRef constraint = state.constraints(it.next());
            constraint.clearHorizontal();
            Object startToStart = this.startToStart;
            if (startToStart != null) {
                constraint.startToStart(startToStart);
            } else {
                Object startToEnd = this.startToEnd;
                if (startToEnd != null) {
                    // This case is recorded by setting lastType and the startToEnd field directly
                    // instead of calling a method.
                    constraint.lastType = ((LayoutState.ConstraintType) null).START_TO_END;
                    constraint.startToEnd = startToEnd;
                } else {
                    constraint.startToStart(0);
                }
            }
            Object endToStart = this.endToStart;
            if (endToStart != null) {
                constraint.lastType = ((LayoutState.ConstraintType) null).END_TO_START;
                constraint.endToStart = endToStart;
            } else {
                Object endToEnd = this.endToEnd;
                if (endToEnd != null) {
                    constraint.endToEnd(endToEnd);
                } else {
                    constraint.endToEnd(0);
                }
            }
            float f = this.bias;
            // The constructor fixes bias at 0.5, so this branch does not run and horizontalBias
            // stays unchanged.
            if (f != 0.5f) {
                constraint.horizontalBias = f;
            }
        }
    }
}
