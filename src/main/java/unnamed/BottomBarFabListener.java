/*
 * Responds to a FloatingActionButton event by setting the button's X translation to what bar.ag
 * returns for fabIndex, then passing a further listener to fab.n with true; that listener's b only
 * reads the stored bar.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bar;

    public final int fabIndex;

    public BottomBarFabListener(final BottomAppBar bar, final int fabIndex) {
        super();
        this.bar = bar;
        this.fabIndex = fabIndex;
    }

    @Override
    public final void a(final FloatingActionButton fab) {
        int unusedState = BottomAppBar.bs;
        // The translation depends only on the bar and fabIndex, both fixed at construction.
        fab.setTranslationX(bar.ag(fabIndex));
        fab.n(new FloatingActionButton.a() {
            @Override
            public final void b() {
                BottomAppBar outerBar = BottomBarFabListener.this.bar;
                int unusedInnerState = BottomAppBar.bs;
                outerBar.getClass();
            }
        }, true);
    }
}
