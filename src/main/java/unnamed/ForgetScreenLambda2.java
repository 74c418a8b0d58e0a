/*
 * Composable that draws the screen's navigation app bar with an empty title, NavBackAction as the
 * back action and the shared lambda1 as custom title content. The boxed invoke unboxes the changed
 * flags and forwards them to the typed one.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

/* compiled from: ForgetScreenSkeleton.kt */
public final class ForgetScreenLambda2 extends Lambda implements Function2 {
    public static final ForgetScreenLambda2 INSTANCE = new ForgetScreenLambda2(2);

    public ForgetScreenLambda2(int arity) {
        super(arity);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.UNIT_VALUE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the changed flags show no new input and the composer allows
        // skipping; in that case the whole group is skipped.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is in progress, so start and end stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1166067755, i, -1, "com.im.yxt.ui.screen.login.forget.ComposableSingletons$ForgetScreenSkeletonKt.lambda-2.<anonymous> (ForgetScreenSkeleton.kt:68)");
            }
            ComposableLambda titleContent = ForgetScreenComposables.lambda1;
            KNavTitleCustomAppBarKt.KNavTitleCustomAppBar(null, "", false, false, NavBackAction.INSTANCE, null, (Function2) titleContent, composer, 1600560, 37);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
