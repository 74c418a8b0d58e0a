/*
 * Menu callbacks: two hooks with empty defaults, a required item handler c returning boolean, and
 * a required d taking a menu and an inflater.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface Yx {
    default void a(Menu menu) {
    }

    default void b(Menu menu) {
    }

    boolean c(MenuItem menuItem);

    void d(Menu menu, MenuInflater menuInflater);
}
