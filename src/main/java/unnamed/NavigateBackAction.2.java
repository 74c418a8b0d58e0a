package unnamed;

public final class NavigateBackAction extends Os implements ul {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction(0);

    public NavigateBackAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NavHolder.INSTANCE.getClass();
        androidx.navigation.c it = NavHolder.getNavController();
        // Does nothing when no nav controller has been set yet.
        if (it != null) {
            it.d();
        }
        return kV.a;
    }
}
