/*
 * Selection listener for Zt. When an actual item is selected (position not -1), it shows the list
 * selection of Zt's view c again if that view exists. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class Yt implements AdapterView.OnItemSelectedListener {
    public final Zt a;

    public Yt(Zt zt) {
        this.a = zt;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i != -1) {
            Ze listView = this.a.c;
            if (listView != null) {
                listView.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
