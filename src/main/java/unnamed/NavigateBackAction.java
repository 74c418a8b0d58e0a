/*
 * Shared no-argument action that pops the navigation back stack of the controller held by
 * NavHolder.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction(0);

    public NavigateBackAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NavHolder.INSTANCE.getClass();
        // The controller may be absent; then the action does nothing and still returns Unit.
        NavHostController it = NavHolder.getNavController();
        if (it != null) {
            it.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
