/*
 * Composable body that calls KNavTitleCustomAppBar with NavigateBackAction.INSTANCE and with
 * ManagerScreenSingletons.lambda1 as its Function2 argument. The Function2 bridge unboxes the
 * Composer and the int flags and returns Unit. Its trace key matches the key of lambda2, which
 * wraps this instance.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ManagerAppBarLambda extends lambdaBase implements Function2 {
    public static final ManagerAppBarLambda INSTANCE = new ManagerAppBarLambda(2);

    public ManagerAppBarLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When i & 11 equals 2 and the composer is skipping, the body is not rerun and
        // skipToGroupEnd keeps the previous output.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // traceEventStart and traceEventEnd are called only while tracing is in progress, so
            // each start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1259561333, i, -1, "com.im.yxt.ui.screen.message.group.manage.manager.ComposableSingletons$ManagerScreenKt.lambda-2.<anonymous> (ManagerScreen.kt:100)");
            }
            ManagerScreenSingletons.Instance.getClass();
            ComposableLambda lambda1 = ManagerScreenSingletons.lambda1;
            TopAppBarKt.KNavTitleCustomAppBar(null, "", false, false, NavigateBackAction.INSTANCE, null, (Function2) lambda1, composer, 1600560, 37);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
