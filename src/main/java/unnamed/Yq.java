/*
 * h9 continuation whose invokeSuspend returns the result object it receives unchanged.
 */
package unnamed;

public final class Yq extends h9 {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        return obj;
    }

    public Yq(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
