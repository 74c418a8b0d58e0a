/*
 * Holds two untracked ComposableLambda singletons for the wheel picker, each wrapping
 * WheelPickerLambda1 or WheelPickerLambda2 with the key that lambda also uses for tracing.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WheelPickerComposables {
    public static final WheelPickerComposables INSTANCE;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        WheelPickerComposables wheelPickerComposables = new WheelPickerComposables();
        INSTANCE = wheelPickerComposables;
        // composableLambdaInstance takes a key, a tracked flag (false here) and the block to run.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1020879759, false, WheelPickerLambda1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-427480949, false, WheelPickerLambda2.INSTANCE);
    }
}
