/*
 * Re-anchors the vertical sides of every referenced widget. After its vertical constraints are
 * cleared, the top side is linked to topToTop, else topToBottom, else 0, and the bottom side to
 * bottomToTop, else bottomToBottom, else 0. Top-to-top takes precedence over top-to-bottom, and
 * bottom-to-top takes precedence over bottom-to-bottom, so each side gets one anchor.
 */
package unnamed;

import java.util.Iterator;

public final class VerticalAlignHelper extends AlignmentHelper {
    public final float bias;

    public VerticalAlignHelper(LayoutState layoutState) {
        super(layoutState, ((LayoutState.HelperType) null).ALIGN_VERTICALLY);
        this.bias = 0.5f;
    }

    @Override // unnamed.AlignmentHelper
    public final void apply() {
        Iterator it = this.references.iterator();
        while (it.hasNext()) {
            ConstraintRef constraint = state.constraints(it.next());
            constraint.clearVertical();
            Object topToTop = this.topToTop;
            if (topToTop != null) {
                constraint.topToTop(topToTop);
            } else {
                Object topToBottom = this.topToBottom;
                if (topToBottom != null) {
                    // This case is recorded by setting lastType and the topToBottom field directly
                    // instead of calling a method.
                    constraint.lastType = ((LayoutState.ConstraintType) null).TOP_TO_BOTTOM;
                    constraint.topToBottom = topToBottom;
                } else {
                    constraint.topToTop(0);
                }
            }
            Object bottomToTop = this.bottomToTop;
            if (bottomToTop != null) {
                constraint.lastType = ((LayoutState.ConstraintType) null).BOTTOM_TO_TOP;
                constraint.bottomToTop = bottomToTop;
            } else {
                Object bottomToBottom = this.bottomToBottom;
                if (bottomToBottom != null) {
                    constraint.bottomToBottom(bottomToBottom);
                } else {
                    constraint.bottomToBottom(0);
                }
            }
            float f = this.bias;
            // The constructor fixes bias at 0.5, so this branch does not run and verticalBias
            // stays unchanged.
            if (f != 0.5f) {
                constraint.verticalBias = f;
            }
        }
    }
}
