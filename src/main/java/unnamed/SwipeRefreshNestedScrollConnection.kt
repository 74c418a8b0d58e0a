/*
 * Turns vertical drag scrolls that a nested child leaves over into pull-to-refresh and load-more
 * offsets on a shared LoadStateAnimator. onPostScroll starts a pull when leftover drag points down
 * (refresh) or up (load more). onPreScroll takes drag that reverses an active pull before the
 * child sees it. Both route through scrollByOffset, which moves the indicator at half speed inside
 * a mutex-guarded coroutine. onPreFling fires the matching callback once the offset reaches the
 * threshold, and onPostFling clears the pull flags so the next gesture starts fresh.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeRefreshNestedScrollConnection(
    private val state: LoadStateAnimator,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onScrollStart: (() -> Unit)? = null
) : NestedScrollConnection {

    /**
     * Both start off, so the connection passes every scroll through until a caller enables at
     * least one.
     */
    var refreshEnabled = false
    var loadMoreEnabled = false
    /**
     * At most one of these is true; they record which pull the current gesture started and are
     * cleared after each fling.
     */
    private var isPullingDown = false
    private var isPullingUp = false
    /**
     * maxDragDistance is only handed on to the offset dispatch, while loadMoreThreshold is the
     * minimum absolute progress onPreFling needs for either refresh or load more.
     */
    var maxDragDistance = 100f
    var loadMoreThreshold = 50f

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        isPullingDown = false
        isPullingUp = false
        return Velocity.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        onScrollStart?.invoke()
        if (!refreshEnabled && !loadMoreEnabled) return Offset.Zero
        // While a refresh or load is running, leftover scroll goes straight back to the child.
        if (state.loadState != LoadState.NORMAL) return Offset.Zero

        return if (source == NestedScrollSource.Drag) {
            when {
                available.y < 0 && loadMoreEnabled -> {
                    // Pulling up for load more
                    if (!isPullingUp) {
                        isPullingUp = true
                        isPullingDown = false
                    }
                    scrollByOffset(available)
                }

                available.y > 0 && refreshEnabled -> {
                    // Pulling down for refresh
                    if (!isPullingDown) {
                        isPullingDown = true
                        isPullingUp = false
                    }
                    scrollByOffset(available)
                }

                else -> Offset.Zero
            }
        } else Offset.Zero
    }

    // Moves the indicator by half of the drag and returns the scroll that was consumed
    private fun scrollByOffset(available: Offset): Offset {
        onScrollStart?.invoke()
        if ((isPullingUp || isPullingDown).not()) {
            return Offset.Zero
        }
        // The refreshing flag is raised while dragging in the pull's own direction, and on a
        // reversal it is dropped only once the progress rounds to zero.
        if (available.y > 0 && isPullingDown) {
            state.isRefreshingState.value = true
        } else if (available.y < 0 && isPullingUp) {
            state.isRefreshingState.value = true
        } else if (state.progress.roundToInt() == 0) {
            state.isRefreshingState.value = false
        }
        // Only half the drag moves the indicator, and the clamp keeps a pull-down offset at or
        // above zero and a pull-up offset at or below zero.
        val newOffset = state.progress + available.y * 0.5f
        val coercedOffset = if (isPullingDown) {
            newOffset.coerceAtLeast(0f)
        } else {
            newOffset.coerceAtMost(0f)
        }
        val dragConsumed = coercedOffset - state.progress
        // Moves under half a pixel are ignored, so a pull pinned at zero hands the scroll back to
        // the child.
        if (abs(dragConsumed) < 0.5f) {
            return Offset.Zero
        } else {
            coroutineScope.launch {
                // UserInput priority lets this drag take the mutex over from lower-priority
                // mutations such as a settling animation.
                state.mutex.mutate(MutatePriority.UserInput) {
                    dispatchScrollDeltaCoroutine(
                        state = state,
                        delta = dragConsumed,
                        direction = if (isPullingDown) 1 else 2,
                        maxDragDistance = maxDragDistance
                    )
                }
            }
            // Dividing by the half factor reports the raw scroll consumed. With progress 20 and a
            // reversing drag of -60, the offset clamps to 0, dragConsumed is -20, and -40 is
            // consumed, which leaves -20 for the child.
            return Offset(0f, dragConsumed / 0.5f)
        }

    }

    /**
     * Runs before the child scrolls, so drag against an active pull shrinks the indicator first
     * instead of scrolling the content.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!refreshEnabled && !loadMoreEnabled) return Offset.Zero
        if (state.loadState != LoadState.NORMAL) return Offset.Zero
        return if (source == NestedScrollSource.Drag) {
            when {
                //从上拉变为下拉
                available.y > 0 && isPullingUp -> {
                    scrollByOffset(available)
                }
                //从下拉变为上拉
                available.y < 0 && isPullingDown -> {
                    scrollByOffset(available)
                }

                else -> {
                    Offset.Zero
                }
            }
        } else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Refresh or load more only if the pull distance reaches the threshold
        if (state.loadState == LoadState.NORMAL && abs(state.progress) >= loadMoreThreshold) {
            if (isPullingDown) {
                onRefresh()
            } else if (isPullingUp) {
                onLoadMore()
            }
        }
        // Cleared on every fling, whether or not a callback fired.
        state.isRefreshingState.value = false
        return Velocity.Zero
    }
}
