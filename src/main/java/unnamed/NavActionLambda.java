/*
 * Two shared one-argument callables chosen by kind: kind 0 casts its argument to
 * androidx.navigation.i and sets its b to true, and any other kind returns Boolean.TRUE exactly
 * when the argument is null.
 */
package unnamed;

public final class NavActionLambda extends Os implements wl {
    public static final NavActionLambda NAVIGATE_OPTIONS_BLOCK = new NavActionLambda(1, 0);
    public static final NavActionLambda IS_NULL_PREDICATE = new NavActionLambda(1, 1);
    public final int kind;

    public NavActionLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.navigation.i builder = (androidx.navigation.i) arg;
                Tq.f(builder, "$this$navigate");
                builder.b = true;
                return kV.a;
            default:
                return arg == null ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
