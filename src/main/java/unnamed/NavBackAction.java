/*
 * Shared no-argument lambda that calls d on the controller from NavHolder and does nothing when no
 * controller is set; it returns Unit either way.
 */
package unnamed;

public final class NavBackAction extends Lambda implements Function0 {

    public static final NavBackAction INSTANCE = new NavBackAction(0);

    public NavBackAction(int arity) {
        super(arity);
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        androidx.navigation.c controller = NavHolder.getController();
        if (controller != null) {
            controller.d();
        }
        return Unit.UNIT_VALUE;
    }
}
