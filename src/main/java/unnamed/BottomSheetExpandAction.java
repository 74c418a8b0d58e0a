package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Click listener that hands a fixed state, captured at construction, to the bottom sheet behavior
 * through ac and returns true on every click.
 */
public final class BottomSheetExpandAction implements ViewClickListener {

    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetExpandAction(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override // unnamed.ViewClickListener
    public final boolean onClick(View view) {
        BottomSheetBehavior bottomSheetBehavior = behavior;
        int targetState = state;
        bottomSheetBehavior.ac(targetState);
        return true;
    }
}
