/*
 * Builds a vertically scrolling column whose nested-scroll connection turns pulls past the content
 * edges into refresh or load-more calls, with an indicator box above or below the content whose
 * height follows the state's indicator offset. SwipeRefresh reads the LoadStateAnimator on each
 * recomposition, keeps the connection's settings in step, and launches tween animations that move
 * the offset toward the threshold while loading and back to zero after success or when idle. Each
 * animation frame writes a new IndicatorState whose fraction is the offset over the maximum drag
 * distance, capped at one, and LoadingIndicatorSample draws that fraction as a ring.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.min

@Composable
fun SwipeRefresh(
    state: LoadStateAnimator,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    indicatorColor: Color = Color.Gray,
    maxDragDistance: Dp = 120.dp,
    loadMoreThreshold: Dp = 56.dp,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    modifier: Modifier? = null,
    indicator: @Composable BoxScope.(LoadStateAnimator, Dp) -> Unit = { s, indicatorSize ->
        LoadingIndicatorSample(s, indicatorSize, indicatorColor) // 默认“加载中”样式
    },
    footer: (@Composable () -> Unit)? = null,
    onScrollStart: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Dp inputs become pixels here because the connection and the animations work on raw pixel
    // offsets; at density 2 the defaults give 240 px and 112 px.
    val densityPx = LocalDensity.current
    val maxDragDistancePx = with(densityPx) { maxDragDistance.toPx() }
    val loadMoreThresholdPx = with(densityPx) { loadMoreThreshold.toPx() }

    // These wrappers let the connection, remembered once per state and scope, still call the
    // latest lambdas and read the latest enabled flags without being rebuilt.
    val currentOnRefresh by rememberUpdatedState(newValue = onRefresh)
    val currentOnLoadMore by rememberUpdatedState(newValue = onLoadMore)
    val currentRefreshEnabled by rememberUpdatedState(newValue = refreshEnabled)
    val currentLoadMoreEnabled by rememberUpdatedState(newValue = loadMoreEnabled)


    // Keyed on isRefreshing, this restarts each time the flag flips but acts only when it has just
    // become false, running AnimateOffsetContinuation under the state's mutex so it does not
    // overlap other mutations on that mutex.
    LaunchedEffect(state.isRefreshing) {
        if (!state.isRefreshing) {
            state.mutex.mutate { AnimateOffsetContinuation(state) }
        }
    }

    val scrollScope = rememberCoroutineScope()
    // onScrollStart is captured once at creation, unlike the other callbacks, so a new lambda
    // passed later does not reach the connection.
    val connection = remember(state, scrollScope) {
        SwipeRefreshNestedScrollConnection(
            state = state,
            coroutineScope = scrollScope,
            onRefresh = { if (currentRefreshEnabled) currentOnRefresh() },
            onLoadMore = { if (currentLoadMoreEnabled) currentOnLoadMore() },
            onScrollStart = onScrollStart
        )
    }.apply {
        // Assigned on every recomposition so changed thresholds or flags reach the kept connection
        // at once.
        this.refreshEnabled = refreshEnabled
        this.loadMoreEnabled = loadMoreEnabled
        this.maxDragDistance = maxDragDistancePx
        this.loadMoreThreshold = loadMoreThresholdPx
    }

    // These effects are composed only while isRefreshing is false, and each frame write is also
    // skipped if it turns true mid-animation, so an active gesture keeps control of the offset.
    if (state.isRefreshing.not()) {
        if (state.loadState == LoadState2.REFRESHING || state.loadState == LoadState2.LOADING_MORE) {
            LaunchedEffect(state.loadState == LoadState2.REFRESHING || state.loadState == LoadState2.LOADING_MORE) {
                // Both loading states settle the indicator at the load-more threshold height; at
                // density 2 with defaults that is 112 px, giving a fraction of 112 / 240 ≈ 0.47.
                animate(
                    initialValue = state.indicator.offset,
                    targetValue = when (state.loadState) {
                        LoadState2.REFRESHING, LoadState2.LOADING_MORE -> loadMoreThresholdPx
                        else -> 0f
                    },
                    initialVelocity = 0f,
                    animationSpec = tween(durationMillis = 300)
                ) { value, _ ->
                    if (state.isRefreshing.not()) {
                        state.indicator = IndicatorState.create(
                            state.indicator,
                            value,
                            min(1f, value / maxDragDistancePx)
                        )
                    }
                }
            }
        }

        if (state.loadState == LoadState2.SUCCESS) {
            LaunchedEffect(state.loadState == LoadState2.SUCCESS) {
                // The success position is held for 700 ms so the finished indicator stays visible
                // before it slides away over 300 ms.
                delay(700L)
                animate(
                    initialValue = state.indicator.offset,
                    targetValue = 0f,
                    initialVelocity = 0f,
                    animationSpec = tween(durationMillis = 300)
                ) { value, _ ->
                    if (state.isRefreshing.not()) {
                        state.indicator = IndicatorState.create(
                            state.indicator,
                            value,
                            min(1f, value / maxDragDistancePx)
                        )
                    }
                }
                // Setting NORMAL only after the slide ends means the NORMAL branch below normally
                // finds a zero offset and starts no second animation, unless frames were skipped
                // while refreshing.
                state.loadState = LoadState2.NORMAL
            }
        }

        // Catches an indicator left open in the idle state and slides it back to zero over 300 ms.
        if (state.loadState == LoadState2.NORMAL && state.indicator.offset != 0f) {
            LaunchedEffect(state.loadState == LoadState2.NORMAL) {
                animate(
                    initialValue = state.indicator.offset,
                    targetValue = 0f,
                    initialVelocity = 0f,
                    animationSpec = tween(durationMillis = 300)
                ) { value, _ ->
                    if (state.isRefreshing.not()) {
                        state.indicator = IndicatorState.create(
                            state.indicator,
                            value,
                            min(1f, value / maxDragDistancePx)
                        )
                    }
                }
            }
        }
    }

    // The same height serves the top and bottom boxes; only the direction picks which one is
    // shown.
    val indicatorHeightDp = with(densityPx) { state.indicator.offset.toDp() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier ?: Modifier.fillMaxHeight())
            .verticalScroll(rememberScrollState())
            .nestedScroll(connection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Direction 1 places the indicator above the content, and it is not composed when
        // refreshing is turned off even if the state still holds that direction.
        if (state.indicator.direction == 1 && refreshEnabled) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorHeightDp),
                contentAlignment = Alignment.TopStart
            ) {
                indicator(state, loadMoreThreshold) // 顶部：刷新指示器
            }
        }

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            content()
        }

        footer?.invoke()

        // Direction 2 puts the indicator after the footer, at the end of the column, only while
        // load-more is enabled.
        if (state.indicator.direction == 2 && loadMoreEnabled) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorHeightDp),
                contentAlignment = Alignment.TopStart
            ) {
                indicator(state, loadMoreThreshold)
            }
        }
    }
}

/**
 * The default indicator: a spinner while the list loads, otherwise a ring that fills as the pull
 * nears its longest.
 */
@Composable
fun LoadingIndicatorSample(state: LoadStateAnimator, size: Dp, color: Color) {
    Box(modifier = Modifier.fillMaxWidth().height(size), contentAlignment = Alignment.Center) {
        // While loading, the ring spins with no progress; otherwise progress is read through a
        // lambda so the ring follows the fraction as it changes during a drag.
        if (state.loadState == LoadState2.REFRESHING || state.loadState == LoadState2.LOADING_MORE) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = color, strokeWidth = 2.dp)
        } else {
            CircularProgressIndicator(
                progress = { state.indicator.fraction },
                modifier = Modifier.size(24.dp),
                color = color,
                strokeWidth = 2.dp,
            )
        }
    }
}
