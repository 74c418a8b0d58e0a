package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Wraps each collected value in a CachedPagingData bound to the given scope.
private suspend fun <T : Any> emitCachedPagingData(
    flow: FlowCollector<CachedPagingData<T>>,
    scope: CoroutineScope,
    pagingFlow: PagingFlow<T>,
) {
    // Each value gets a new CachedPagingData, all sharing this one scope.
    flow.emit(CachedPagingData(scope, pagingFlow))
}
