/*
 * Composable body that emits no UI and only brackets a trace event.
 * ManagerScreenSingletons.lambda1 wraps it, and ManagerAppBarLambda passes it to the app bar.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ManagerScreenPlaceholderLambda extends lambdaBase implements Function2 {
    public static final ManagerScreenPlaceholderLambda INSTANCE = new ManagerScreenPlaceholderLambda(2);

    public ManagerScreenPlaceholderLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Uses the same skip rule as the app bar lambda: when i & 11 equals 2 and the composer is
        // skipping, it jumps to the group end.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1536390141, i, -1, "com.im.yxt.ui.screen.message.group.manage.manager.ComposableSingletons$ManagerScreenKt.lambda-1.<anonymous> (ManagerScreen.kt:106)");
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
