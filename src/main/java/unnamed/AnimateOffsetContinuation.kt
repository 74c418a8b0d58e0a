/*
 * Suspends until the state's offset animation has run back to zero.
 */
package unnamed

suspend fun AnimateOffsetContinuation(state: LoadStateAnimator) =
    state.offsetAnimatable.animateTo(
        targetValue = 0f,
    )
