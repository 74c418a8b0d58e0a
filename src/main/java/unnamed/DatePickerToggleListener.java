/*
 * On click, sets the picker's aj enabled state from v.bn() before toggling ah, then calls q with
 * ah and finally o, in that order.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.g;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final g picker;

    public DatePickerToggleListener(g picker) {
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        g picker = this.picker;
        picker.aj.setEnabled(picker.v.bn());
        picker.ah.toggle();
        picker.q(picker.ah);
        picker.o();
    }
}
