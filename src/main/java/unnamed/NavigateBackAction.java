package unnamed;

public final class NavigateBackAction extends Lambda implements Function0 {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction(0);

    public NavigateBackAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NavHolder.INSTANCE.getClass();
        androidx.navigation.c navController = NavHolder.getNavController();
        if (navController != null) {
            navController.d();
        }
        return Unit.INSTANCE;
    }
}
