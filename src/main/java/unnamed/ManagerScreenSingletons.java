/*
 * Holds two ComposableLambda wrappers, each made once from a lambda singleton with a fixed key
 * that matches that lambda's trace key. lambda1 is declared first, so it is set before lambda2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ManagerScreenSingletons {
    public static final ManagerScreenSingletons Instance = new ManagerScreenSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1536390141, false, ManagerScreenPlaceholderLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1259561333, false, ManagerAppBarLambda.INSTANCE);
}
