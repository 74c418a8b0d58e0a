/*
 * Writes one anchor constraint into a shared ConstraintReference. The constructor turns an index
 * into the name of this side, and applyConstraint turns the target's index into the name of the
 * other side. It then stores the target id, that name, the margin and the gap under this side's
 * name.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class AnchorSpec implements TopLinksKt {
    public final ConstraintReference anchor;
    public final String anchorName;

    public AnchorSpec(ConstraintReference anchor, int index) {
        this.anchor = anchor;
        String name;
        // Index -2 gives "start", -1 "end", 0 "left" and 1 "right". Any other value logs an error
        // and falls back to "start", so a bad index quietly binds to start.
        switch (index) {
            case -2:
                name = "start";
                break;
            case -1:
                name = "end";
                break;
            case 0:
                name = "left";
                break;
            case 1:
                name = "right";
                break;
            default:
                Log.e("", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                name = "start";
                break;
        }
        this.anchorName = name;
    }

    @Override
    public final void applyConstraint(ConstraintIds.ConstraintRef constraintRef, float margin, float gap) {
        int i = constraintRef.index;
        String name;
        // The target's index goes through the same mapping as the constructor, so a target index
        // of 0 yields "left".
        switch (i) {
            case -2:
                name = "start";
                break;
            case -1:
                name = "end";
                break;
            case 0:
                name = "left";
                break;
            case 1:
                name = "right";
                break;
            default:
                Log.e("", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                name = "start";
                break;
        }
        // The four values are stored in a fixed order: target id, target anchor name, margin, gap.
        JsonContainer values = new JsonArray(new char[0]);
        values.add(JsonString.of(constraintRef.id.toString()));
        values.add(JsonString.of(name));
        values.add(new JsonNumber(margin));
        values.add(new JsonNumber(gap));
        this.anchor.put(this.anchorName, values);
    }
}
