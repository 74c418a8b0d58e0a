/*
 * Composable extension on AnimatedVisibilityScope that calls the given content directly and adds
 * no animation, layout or state of its own.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.DialogAnimatedContent(
    content: @Composable () -> Unit,
) {
    content()
}
