/*
 * Composable body that draws the verification screen's top bar. It calls KNavTitleCustomAppBar
 * with the fixed title "身份验证", uses NavigateBackAction as the back handler and puts
 * VerifyComposables.lambda1 in the custom slot. It follows the same skip check and trace
 * bracketing as the other generated bodies.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class VerifyScreenLambda2 extends Lambda implements Function2 {
    public static final VerifyScreenLambda2 INSTANCE = new VerifyScreenLambda2(2);

    public VerifyScreenLambda2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Masks bits 0, 1 and 3: a result of 2 with a skipping composer means nothing changed, so
        // the group is skipped. A value such as 3 forces it to run.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2090869618, changed, -1, "com.im.yxt.ui.screen.main.mine.teenager.verify.ComposableSingletons$VerifyScreenKt.lambda-2.<anonymous> (VerifyScreen.kt:111)");
        }
        // Read at composition time, after VerifyComposables has initialized both fields.
        ComposableLambda lambda1 = VerifyComposables.lambda1;
        // The back action pops the navigation back stack when a controller is held; the trailing
        // integers are flag words passed through unchanged.
        TopAppBarKt.KNavTitleCustomAppBar(null, "身份验证", false, false, NavigateBackAction.INSTANCE, null, (Function2) lambda1, composer, 1600560, 37);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
