package unnamed

import kotlin.math.abs
import kotlin.math.min

internal suspend fun dispatchScrollDeltaCoroutine(
    state: LoadStateAnimator,
    delta: Float,
    direction: Int,
    maxDragDistance: Float
) {
    val target = state.progress + delta
    state.offsetAnimatable.snapTo(target)
    // The sign is dropped, so either direction maps alike; offset 150 with maxDragDistance 100 gives
    // fraction 1 and visual offset 100.
    val offset = abs(state.getProgress())
    val fraction = min(1f, offset / maxDragDistance)
    val visualOffset = min(maxDragDistance, offset)
    state.indicator = IndicatorState(direction, visualOffset, fraction)
}
