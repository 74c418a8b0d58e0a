/*
 * Applies one flag to a window's system-bar layout, through Window.setDecorFitsSystemWindows from
 * API 30 on and through the decor view's systemUiVisibility bits before that.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsCompat {
    public static void setLightSystemBars(Window window, boolean isLight) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setFitsSystemWindows(window, isLight);
            return;
        }
        // Before API 30 the layout flags on the decor view are cleared or set instead.
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -1793 is ~1792, so true clears exactly the bits of 1792 and false sets them, keeping
        // every other flag.
        decorView.setSystemUiVisibility(isLight ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
    }

    public static final class Api30Impl {
        public static void setFitsSystemWindows(Window window, boolean isLight) {
            window.setDecorFitsSystemWindows(isLight);
        }
    }
}
