/*
 * Runnable that, unless the picker's RecyclerView has ab set, passes that view and the stored
 * position to its layout manager's cd.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollRunnable implements Runnable {
    public final com.google.android.material.datepicker.b picker;
    public final int position;

    public SmoothScrollRunnable(com.google.android.material.datepicker.b picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        com.google.android.material.datepicker.b picker = this.picker;
        RecyclerView recyclerView = picker.i;
        if (!recyclerView.ab) {
            RecyclerView.m layoutManager = recyclerView.n;
            // Without a layout manager the request is dropped and only an error is logged.
            if (layoutManager == null) {
                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else
                layoutManager.cd(recyclerView, this.position);
        }
    }
}
