/*
 * When header53Empty is true, sets mutableState0 to true and mutableState1 to false; otherwise
 * both are left untouched, and nothing actually suspends.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Fullscreen state management coroutine
 */
suspend fun DialogFullScreenNewStateCoroutine(
    header53Empty: Boolean,
    mutableState0: MutableState<Boolean>,
    mutableState1: MutableState<Boolean>,
) {
    if (header53Empty) {
// Pre-configure state
        mutableState0.value = true
        mutableState1.value = false
    }
}
