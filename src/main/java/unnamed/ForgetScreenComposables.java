/*
 * Holds the two shared composable lambdas of the forget screen skeleton. Each key matches the one
 * that lambda passes to its trace call, and lambda2 uses lambda1 as app bar title content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ForgetScreenComposables {
    public static final ForgetScreenComposables INSTANCE = new ForgetScreenComposables();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2110965767, false, ForgetScreenSkeletonLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1166067755, false, ForgetScreenLambda2.INSTANCE);
}
