/*
 * CoordinatorLayout behavior that lays out its child, then re-applies a top offset kept in a
 * ViewOffsetHelper created on the first layout pass. An offset stored in pendingOffset is applied
 * on the next layout pass and then cleared. Until the first layout, getCurrentOffset reports 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset;

    public ViewOffsetBehavior() {
        pendingOffset = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet set) {
        super(context, set);
        pendingOffset = 0;
    }

    public final int getCurrentOffset() {
        ViewOffsetHelper offsetHelper = this.offsetHelper;
        if (offsetHelper != null) {
            return offsetHelper.offsetTop;
        }
        return 0;
    }

    public int getOffset() {
        return getCurrentOffset();
    }

    /**
     * Subclasses can override this to place the child differently; onLayoutChild always calls it
     * first.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.l(layoutDirection, child);
    }

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position before re-applying the offset.
        ViewOffsetHelper offsetHelper = this.offsetHelper;
        View view = offsetHelper.view;
        offsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.updateOffsets();

        final int pendingOffset = this.pendingOffset;
        // A pendingOffset of 0 means nothing is queued. With 12 queued and offsetTop 0, offsetTop
        // becomes 12 and the offsets update; if offsetTop is already 12, only the queue is
        // cleared.
        if (pendingOffset != 0) {
            final ViewOffsetHelper offsetHelper2 = this.offsetHelper;
            if (offsetHelper2.offsetTop != pendingOffset) {
                offsetHelper2.offsetTop = pendingOffset;
                offsetHelper2.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }
}
