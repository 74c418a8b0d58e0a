/*
 * Holds every argument of a d.NavHost call and replays the call each time invoke runs with a
 * Composer. All fields are set once in the constructor and passed in the same order. The first two
 * int masks go through RecomposeScopeImplKt.updateChangedFlags before the call, and extraFlags is
 * passed as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

public final class NavHostParams implements Function2 {
    public final NavHostController navController;
    public final String route;
    public final Modifier modifier;
    public final Alignment alignment;
    public final String startDestination;
    public final Function1 builder;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    /**
     * First int mask; invoke sets its lowest bit before passing it on.
     */
    public final int flags;
    /**
     * Second int mask, passed through updateChangedFlags with no bits added.
     */
    public final int changedFlags;
    /**
     * Passed to the call unchanged.
     */
    public final int extraFlags;

    public NavHostParams(NavHostController navController, String route,
                  Modifier modifier, Alignment alignment, String startDestination,
                  Function1 builder, Function1 enterTransition, Function1 exitTransition,
                  Function1 popEnterTransition, Function1 popExitTransition,
                  Function1 sizeTransform, int flags, int changedFlags, int extraFlags) {
        this.navController = navController;
        this.route = route;
        this.modifier = modifier;
        this.alignment = alignment;
        this.startDestination = startDestination;
        this.builder = builder;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        androidx.navigation.compose.d.NavHost(navController, route, modifier, alignment, startDestination,
                builder, enterTransition, exitTransition, popEnterTransition, popExitTransition,
                sizeTransform, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags), extraFlags);
        return Unit.INSTANCE;
    }
}
