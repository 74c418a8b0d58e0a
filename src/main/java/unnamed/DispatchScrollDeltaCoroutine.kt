package unnamed

import kotlin.math.abs
import kotlin.math.min

private suspend fun dispatchScrollDeltaCoroutine(
    state: LoadStateAnimator,
    delta: Float,
    indicatorStyle: Int,
    maxOffset: Float
) {
    val target = state.progress.value + delta
    state.progress.snapTo(target)
    // The sign is dropped, so either direction maps alike; offset 150 with maxOffset 100 gives
    // fraction 1 and visual offset 100.
    val offset = abs(state.getProgress())
    val fraction = min(1f, offset / maxOffset)
    val visualOffset = min(maxOffset, offset)
    state.presentation.value = IndicatorState(indicatorStyle, visualOffset, fraction)
}
