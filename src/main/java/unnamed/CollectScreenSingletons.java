/*
 * Holds two shared composable lambdas built once at class initialization, each created with the
 * same key its body passes to traceEventStart; titleLambda wraps EmptyComposableLambda and
 * favoriteLambda wraps FavoriteTitleLambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CollectScreenSingletons {
    public static final CollectScreenSingletons INSTANCE = new CollectScreenSingletons();
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-1222476035, false, EmptyComposableLambda.INSTANCE);
    public static final ComposableLambda favoriteLambda = ComposableLambdaKt.composableLambdaInstance(-1013729205, false, FavoriteTitleLambda.INSTANCE);
}
