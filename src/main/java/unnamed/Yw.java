/*
 * Accessibility delegate for a date picker. It sets the node's hint to what the toggle would do:
 * switch to year selection while view k is visible, otherwise switch to day selection.
 */
package unnamed;

import android.view.View;

import com.im.yxt.R;

public final class Yw extends bm {
    public final com.google.android.material.datepicker.b a;

    public Yw(com.google.android.material.datepicker.b picker) {
        super();
        this.a = picker;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, ce info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        com.google.android.material.datepicker.b picker = this.a;
        String str;
        // 0 is View.VISIBLE.
        if (picker.k.getVisibility() == 0) {
            str = picker.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            str = picker.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        info.a.setHintText(str);
    }
}
