/*
 * Suspend lambda that receives a flow collector and pushes the state's current generation id into
 * the state's generation channel.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "", f = "PageFetcherSnapshotState.kt", l = {}, m = "invokeSuspend")
public final class PageFetcherSendCoroutine extends SuspendLambda implements Function2 {
    public final PageFetcherState<Object, Object> state;

    public PageFetcherSendCoroutine(PageFetcherState<Object, Object> pageFetcherState, Continuation<? super PageFetcherSendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = pageFetcherState;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PageFetcherSendCoroutine(this.state, (Continuation) continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object collector, Object continuation) {
        // Builds a fresh instance bound to the same state and runs its body at once; the collector
        // argument is not stored.
        return ((PageFetcherSendCoroutine) (Object) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.UNIT_VALUE);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PageFetcherState<Object, Object> pageFetcherState = this.state;
        // trySend never suspends, so the body finishes in one step and returns Unit; the result of
        // the send is not inspected.
        pageFetcherState.generationChannel.trySend_JP2dKIU(new Integer(pageFetcherState.generationId));
        return Unit.UNIT_VALUE;
    }
}
