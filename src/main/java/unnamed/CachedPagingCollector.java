/*
 * Coroutine body for a flow collector. create builds a new instance with arity 2 bound to the
 * given completion, and invoke creates one and runs it straight away with kV.a. invokeSuspend
 * passes the incoming result to MJ.b and returns kV.a without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

@sb(
    c = "androidx.paging.CachedPagingDataKt$cachedIn$4",
    f = "CachedPagingData.kt",
    l = {104},
    m = "invokeSuspend"
)
public final class CachedPagingCollector extends rR implements Kl {
    // Ends by throwing NullPointerException, so usable instances come only from the two-argument
    // constructor.
    public CachedPagingCollector() {
        super(0);
        throw null;
    }

    public CachedPagingCollector(int arity, f9 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I9 suspended = I9.COROUTINE_SUSPENDED;
        MJ.b(result);
        return kV.a;
    }

    @Override
    public final f9<kV> create(Object value, f9<?> completion) {
        return (f9<kV>) (f9) new CachedPagingCollector(2, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((CachedPagingCollector) (Object) this.create((FlowCollector) collector, (f9) completion)).invokeSuspend(kV.a);
    }
}
