/*
 * Restart lambda for Compose. It keeps the back-stack entry, state holder, content and changed
 * flags from one composition, and each invoke re-runs KA.LocalOwnersProvider with those same
 * values and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;

public final class LocalOwnersProviderContent implements Function2 {
    public final Function2 content;
    public final NavBackStackEntry navBackStackEntry;
    public final SaveableStateHolder saveableStateHolder;
    /**
     * Changed flags from the original call, reused on each restart.
     */
    public final int changedFlags;

    public LocalOwnersProviderContent(NavBackStackEntry navBackStackEntry, SaveableStateHolder saveableStateHolder, Function2 content, int changedFlags) {
        this.navBackStackEntry = navBackStackEntry;
        this.saveableStateHolder = saveableStateHolder;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // ORs in bit 0, the Compose force bit, so the re-invoked call does not skip;
        // updateChangedFlags then adjusts the stored flags for reuse.
        KA.LocalOwnersProvider(this.navBackStackEntry, this.saveableStateHolder, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
