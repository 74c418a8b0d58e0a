/*
 * Two shared one-argument lambdas told apart by kind. POP_UP_TO (kind 0) sets field a of its bG
 * argument to true and returns Unit. CONTEXT_FACTORY ignores its Context argument and returns
 * ng.a.
 */
package unnamed;

import android.content.Context;

public final class NavOptionsLambda extends Lambda implements Function1 {
    public static final NavOptionsLambda CONTEXT_FACTORY;
    public static final NavOptionsLambda POP_UP_TO;
    public final int kind;

    static {
        POP_UP_TO = new NavOptionsLambda(1, 0);
        CONTEXT_FACTORY = new NavOptionsLambda(1, 1);
    }

    public NavOptionsLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                bG builder = (bG) obj;
                Intrinsics.f(builder, "$this$popUpTo");
                builder.a = true;
                return Unit.a;
            // Every kind other than 0 takes this branch.
            default:
                Context context = (Context) obj;
                Intrinsics.f(context, "it");
                return ng.a;
        }
    }
}
