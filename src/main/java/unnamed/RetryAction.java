/*
 * Zero-argument callable that calls the wrapped onRetry, then returns kV.a.
 */
package unnamed;

public final class RetryAction extends Os implements ul {
    public final ul<kV> onRetry;

    public RetryAction(ul<kV> onRetry) {
        super(0);
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke() {
        onRetry.invoke();
        return kV.a;
    }
}
