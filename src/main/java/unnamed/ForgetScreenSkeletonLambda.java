/*
 * Composable lambda whose body emits no UI, only trace markers while tracing is on.
 * ForgetScreenLambda2 passes it as the app bar title content, so the title slot stays empty.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: ForgetScreenSkeleton.kt */
public final class ForgetScreenSkeletonLambda extends Lambda implements Function2 {
    public static final ForgetScreenSkeletonLambda INSTANCE = new ForgetScreenSkeletonLambda(2);

    public ForgetScreenSkeletonLambda(int arity) {
        super(arity);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.UNIT_VALUE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other lambda: when nothing changed and the composer is skipping,
        // it jumps past this group instead of running the body.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2110965767, i, -1, "com.im.yxt.ui.screen.login.forget.ComposableSingletons$ForgetScreenSkeletonKt.lambda-1.<anonymous> (ForgetScreenSkeleton.kt:74)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
