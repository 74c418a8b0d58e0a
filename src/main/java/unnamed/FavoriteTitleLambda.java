/*
 * Composable body that calls TopAppBarKt.KNavTitleCustomAppBar with a fixed title string,
 * NavigateBackAction.INSTANCE and CollectScreenSingletons.titleLambda as its slot. It skips under
 * the same masked-bit test as the other lambdas and wraps its work in a trace section while
 * tracing is on. The Object overload unpacks the int and returns kV.a.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FavoriteTitleLambda extends Os implements Kl {
    public static final FavoriteTitleLambda INSTANCE = new FavoriteTitleLambda(2);

    public FavoriteTitleLambda(int arity) {
        super(arity);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When this test holds, nothing is emitted and the previous output of the group is kept.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1013729205, changed, -1, "com.im.yxt.ui.screen.message.collect.ComposableSingletons$CollectScreenKt.lambda-2.<anonymous> (CollectScreen.kt:145)");
            }
            CollectScreenSingletons.INSTANCE.getClass();
            // Reads the shared lambda rather than building a new one on each recomposition.
            ComposableLambda titleLambda = CollectScreenSingletons.titleLambda;
            TopAppBarKt.KNavTitleCustomAppBar(null, "我的收藏", false, false, NavigateBackAction.INSTANCE, null, (Kl) titleLambda, composer, 1600560, 37);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return kV.a;
    }
}
