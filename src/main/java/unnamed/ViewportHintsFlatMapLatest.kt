package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

// Emits the viewport hints of one generation. Nothing is emitted once the key's
// load state is complete; otherwise a non-error state is reset to incomplete first.
private suspend fun FlowCollector<PagingPage<Any>>.emitViewportHints(
    snapshot: PageFetcherSnapshot,
    key: ViewportHintKey,
    hintGeneration: Int,
) {
    val stateHolder = snapshot.stateHolder
    // The check and the reset run under one lock, so no concurrent update lands between them.
    val shouldStopAtEndFolder = stateHolder.lock.withLock {
        val loadStates = stateHolder.state.loadStates
        if (loadStates.get(key) == LoadState.NotLoading.Complete) {
            true
        } else {
            // Error states are kept; other non-complete states become Incomplete.
            if (loadStates.get(key) !is LoadState.Error) {
                loadStates.set(key, LoadState.NotLoading.Incomplete)
            }
            false
        }
    }
    val remainingViewportHints = if (shouldStopAtEndFolder) {
        flowOf<PagingPage<Any>>()
    } else {
        // Generation 0 takes every hint; later generations drop the first one.
        val initialHint = if (hintGeneration == 0) 0 else 1
        val viewportHintFlow = snapshot.hintHandler.hintFlow(key).drop(initialHint)
        ViewportHintsFlow(viewportHintFlow, hintGeneration)
    }

    emitAll(remainingViewportHints)
}
