/*
 * A two-argument callback that stores a `NavHostController`, a graph, a `Modifier` and two flag
 * ints. Each time it is invoked with a `Composer`, it calls the Compose `NavHost` again with those
 * stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

public final class NavHostContent implements Kl {
    public final NavHostController navController;
    public final androidx.navigation.f graph;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public NavHostContent(NavHostController navController, androidx.navigation.f graph, Modifier modifier, int changed, int defaultFlags) {
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the low bit of the stored `changed` flags and routes them through Compose's
        // `updateChangedFlags`, so `NavHost` gets the adjusted flags rather than the raw captured
        // value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.navigation.compose.d.NavHost(this.navController, this.graph, this.modifier, composer, updatedFlags, this.defaultFlags);
        return kV.a;
    }
}
