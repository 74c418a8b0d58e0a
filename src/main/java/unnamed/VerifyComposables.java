/*
 * Holds two ComposableLambda singletons for the verification screen, created untracked with fixed
 * keys. lambda2's content passes lambda1 to the app bar as its custom slot.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class VerifyComposables {
    public static final VerifyComposables INSTANCE;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        VerifyComposables verifyComposables = new VerifyComposables();
        INSTANCE = verifyComposables;
        // The key matches the trace key used inside VerifyScreenLambda1.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-581124736, false, VerifyScreenLambda1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(2090869618, false, VerifyScreenLambda2.INSTANCE);
    }
}
