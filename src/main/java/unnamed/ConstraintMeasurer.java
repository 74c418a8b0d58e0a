/*
 * Sets the position and size of a widget whose dimension behaviour is MATCH_PARENT, treating the
 * horizontal and vertical axes separately. An axis is handled only when the container's behaviour
 * on it is not WRAP_CONTENT. For each handled axis the widget's two edge anchors are registered
 * with the linear system through k, the results are stored in the anchors' i fields, and each is
 * passed to d with a fixed edge value. The widget's offset, size and a marker of 2 are then
 * recorded. A separate helper tests whether a value contains every bit of a mask.
 */
package unnamed;

public final class ConstraintMeasurer {
    public static final boolean[] measuredFlags = new boolean[3];

    // Pins a MATCH_PARENT widget to the container's edges on each axis where the container does not wrap its content.
    public static void applyMatchConstraints(L8 constraintLayout, Mt linearSystem, K8 constraintWidget) {
        // q and r start at -1 so that an axis left alone keeps -1, while a handled axis ends with
        // 2.
        constraintWidget.q = -1;
        constraintWidget.r = -1;
        K8.a horizontalBehaviour = constraintLayout.bc[0];
        K8.a wrapContent = K8.a.WRAP_CONTENT;
        K8.a matchParent = K8.a.MATCH_PARENT;
        if (horizontalBehaviour != wrapContent && constraintWidget.bc[0] == matchParent) {
            m8 leftAnchor = constraintWidget.ao;
            int left = leftAnchor.g;
            int width = constraintLayout.u();
            m8 rightAnchor = constraintWidget.aq;
            // The near edge is the left anchor's g, and the far edge is the container width minus
            // the right anchor's g.
            int right = width - rightAnchor.g;
            leftAnchor.i = linearSystem.k(leftAnchor);
            rightAnchor.i = linearSystem.k(rightAnchor);
            linearSystem.d(leftAnchor.i, left);
            linearSystem.d(rightAnchor.i, right);
            constraintWidget.q = 2;
            constraintWidget.bi = left;
            // Example: left g 8, container width 400 and right g 16 give a right edge of 384 and a
            // size of 376. A minimum of 500 raises be to 500, but the edge values already passed
            // to d stay 8 and 384.
            int size = constraintWidget.be = right - left;
            int minWidth = constraintWidget.bl;
            if (size < minWidth) {
                constraintWidget.be = minWidth;
            }
        }
        if (constraintLayout.bc[1] != wrapContent && constraintWidget.bc[1] == matchParent) {
            m8 topAnchor = constraintWidget.ap;
            int top = topAnchor.g;
            int height = constraintLayout.o();
            m8 bottomAnchor = constraintWidget.ar;
            int bottom = height - bottomAnchor.g;
            topAnchor.i = linearSystem.k(topAnchor);
            bottomAnchor.i = linearSystem.k(bottomAnchor);
            linearSystem.d(topAnchor.i, top);
            linearSystem.d(bottomAnchor.i, bottom);
            // The baseline anchor is pinned at top plus bk only when bk is positive or bq equals
            // 8.
            if (constraintWidget.bk > 0 || constraintWidget.bq == 8) {
                m8 baselineAnchor = constraintWidget.as;
                baselineAnchor.i = linearSystem.k(baselineAnchor);
                linearSystem.d(baselineAnchor.i, constraintWidget.bk + top);
            }
            constraintWidget.r = 2;
            constraintWidget.bj = top;
            int size = constraintWidget.bf = bottom - top;
            int minHeight = constraintWidget.bm;
            if (size < minHeight) {
                constraintWidget.bf = minHeight;
            }
        }
    }

    /**
     * Example: value 0b1011 with mask 0b0011 gives true, and mask 0b0100 gives false. A zero mask
     * always gives true.
     */
    public static final boolean hasAllBits(int value, int mask) {
        return (value & mask) == mask;
    }
}
