/*
 * Composable body that emits no UI. It only honours the skip check and, when tracing is on, opens
 * and closes a trace event.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class VerifyScreenLambda1 extends Lambda implements Function2 {
    public static final VerifyScreenLambda1 INSTANCE = new VerifyScreenLambda1(2);

    public VerifyScreenLambda1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // 11 masks bits 0, 1 and 3. The body skips only when the result is 2 and the composer
        // allows skipping. For example, changed = 2 skips, while changed = 3 carries the force bit
        // and runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end checks are made separately, so both see the same tracing state only if
        // it does not change in between.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-581124736, changed, -1, "com.im.yxt.ui.screen.main.mine.teenager.verify.ComposableSingletons$VerifyScreenKt.lambda-1.<anonymous> (VerifyScreen.kt:117)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
