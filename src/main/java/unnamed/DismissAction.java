package unnamed;

/**
 * Function0 bound to a GE receiver; invoking it passes Boolean.FALSE to the receiver's d.a.
 */
public final class DismissAction extends CallableReferenceAdapter implements Function0 {
    public DismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The bound receiver must be a GE, or the cast throws.
        GE receiver = (GE) this.receiver;
        Boolean value = Boolean.FALSE;
        receiver.d.a(value);
        return Unit.INSTANCE;
    }
}
