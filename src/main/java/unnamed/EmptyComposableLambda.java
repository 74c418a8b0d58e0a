/*
 * A composable body that emits nothing. When skipping is allowed it jumps to the group end;
 * otherwise it only opens and closes a trace section while tracing is on. The Object overload
 * unpacks the boxed int and returns kV.a.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EmptyComposableLambda extends Os implements Kl {
    public static final EmptyComposableLambda INSTANCE = new EmptyComposableLambda(2);

    @Composable
    public final void invoke(Composer composer, int changed) {
        // Skips only when the change bits masked by 0xb equal 2 and the composer reports that it
        // may skip.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222476035, changed, -1, "com.im.yxt.ui.screen.message.collect.ComposableSingletons$CollectScreenKt.lambda-1.<anonymous> (CollectScreen.kt:151)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return kV.a;
    }

    public EmptyComposableLambda(int arity) {
        super(arity);
    }
}
