package unnamed;

import androidx.navigation.c;

public final class NavigateBackAction extends lambdaBase implements Function0 {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction(0);

    public NavigateBackAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NavHolder.INSTANCE.getClass();
        c appNavController = NavHolder.getController();
        if (appNavController != null) {
            appNavController.d();
        }
        return Unit.INSTANCE;
    }
}
