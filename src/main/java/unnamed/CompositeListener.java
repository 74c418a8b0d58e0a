/*
 * Forwards each event to every listener in its list in insertion order; the list gets a dy0 only
 * when options.c() is true, and otherwise stays empty so a does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements Lx0 {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, Nx0 options) {
        if (options.c()) {
            listeners.add(new dy0(context, options));
        }
    }

    @Override
    public final void a(final Kx0 event) {
        for (final Lx0 l : (ArrayList<Lx0>) listeners) {
            l.a(event);
        }
    }
}
