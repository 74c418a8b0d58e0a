/*
 * Suspends while jumping three Compose Animatables (scale, then x offset, then y offset) straight
 * to their targets without animating, one after another in that order.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun zoomSnap(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    scaleTarget: Float,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    offsetXTarget: Float,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    offsetYTarget: Float,
) {
    scaleAnimatable.snapTo(scaleTarget)
    offsetXAnimatable.snapTo(offsetXTarget)
    offsetYAnimatable.snapTo(offsetYTarget)
}
