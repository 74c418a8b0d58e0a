/*
 * Creates NavHostController instances for Compose. createNavController builds one for a Context
 * and registers graph, composable and dialog navigators on its provider. rememberNavController
 * keeps a controller across recomposition and saved state through rememberSaveable, with a saver
 * and an initial-value factory that both capture the current Context. It then registers any extra
 * navigators passed in.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import java.util.Arrays;

public final class NavControllerFactory2 {
    public static final NavHostController createNavController(Context context) {
        NavHostController navHostController = new NavHostController(context);
        NavControllerCore core = navHostController.core;
        // The graph navigator is constructed with the provider it is added to, before the
        // composable and dialog navigators are registered.
        core.navigatorProvider.a(new ComposeNavGraphNavigator(core.navigatorProvider));
        core.navigatorProvider.a(new ComposeNavigator());
        core.navigatorProvider.a(new DialogNavigator());
        return navHostController;
    }

    @Composable
    public static final NavHostController rememberNavController(androidx.navigation.k<? extends androidx.navigation.e>[] navigators, Composer composer, int changed) {
        // The trace start here and the trace end before returning are both guarded by the same
        // check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-342848815, changed, -1, "androidx.navigation.compose.rememberNavController (NavHostController.android.kt:33)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The navigator array is copied into the inputs for rememberSaveable. When these inputs
        // change, a new controller is created instead of the remembered one being reused.
        Object[] copyOf = Arrays.copyOf(navigators, navigators.length);
        Saver saver = SaverKt.Saver(new SaveFunction(0), new RestoreFunction(context, 1));
        // The factory is cached in the composer slot and rebuilt only when the Context is a
        // different instance or the slot still holds the Empty sentinel.
        boolean changedInstance = composer.changedInstance(context);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RememberedValueFactory(context, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        // Returns a controller restored through the saver when saved state exists, and otherwise
        // one built by the cached factory.
        NavHostController navHostController = (NavHostController) RememberSaveableKt.rememberSaveable(copyOf, saver, null, (ul) rememberedValue, composer, 0, 4);
        // Extra navigators are added on every composition, after the controller is obtained,
        // including when it was restored.
        for (androidx.navigation.k navigator : navigators) {
            navHostController.core.navigatorProvider.a(navigator);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navHostController;
    }
}
