/*
 * Suspends until a scrim transition ends, then calls content, but only if mutableState is false at
 * that point. When decorFitsSystemWindows is set, the colour animates for go1.alpha milliseconds.
 * It goes to black at alpha f while the state is true and to transparent while it is false.
 * Otherwise the function just waits that long.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

suspend fun DialogFullScreenAnimationCoroutine(
    go1: DialogProperties2,
    animatable: Animatable<Color, AnimationVector4D>,
    f: Float,
    content: () -> Unit,
    mutableState: MutableState<Boolean>,
) {
    if (go1.decorFitsSystemWindows) {
        val to = if (mutableState.value) Color.Black.copy(alpha = f) else Color.Transparent
        // animateTo suspends until the target is reached. The state is read again after this, so a
        // change during the animation decides whether content runs.
        animatable.animateTo(to, animationSpec = tween(durationMillis = go1.alpha))
    } else {
        // Without the colour animation, the same duration still elapses before the state check, so
        // callers see the same timing on both branches.
        delay(go1.alpha.toLong())
    }

// Run the callback once the animation or delay has finished and the state is false
    if (!mutableState.value) content()
}
