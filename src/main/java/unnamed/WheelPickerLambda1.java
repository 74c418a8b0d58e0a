/*
 * Composable body that emits no UI. It only returns early when allowed to skip, and otherwise
 * brackets an empty body with trace start and end when tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class WheelPickerLambda1 extends Lambda implements Function2 {
    public static final WheelPickerLambda1 INSTANCE = new WheelPickerLambda1(2);

    public WheelPickerLambda1(int arity) {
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
        // 11 keeps bits 0, 1 and 3 of changed. The body skips only on a result of 2 while the
        // composer is skipping. For example, 2 skips and 3 runs because bit 0 forces it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Uses key 1020879759, the same key WheelPickerComposables gives this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1020879759, changed, -1, "com.im.yxt.widget.dialog.bx.ComposableSingletons$BXWheelPickerKt.lambda-1.<anonymous> (BXWheelPicker.kt:115)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
