/*
 * Draws a horizontal rounded bar made of a full-width track, a secondary fill and a primary fill.
 * Each fill's width is its fraction clamped to 0..1, animated, then multiplied by the canvas width
 * when drawn. Later draws cover earlier ones, so the primary fill sits on top. When onSeek is set,
 * a tap reports its position as a fraction of the width.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalProgressRounded(
    progress: Float,
    secondaryProgress: Float = 0f,
    modifier: Modifier = Modifier,
    barHeight: Dp = 8.dp,
    backgroundColor: Color = Color(0xFFE0E0E0),
    secondaryColor: Color = Color(0xFFBDBDBD),
    progressColor: Color = Color(0xFF3B82F6),
    cornerRadius: Dp = 8.dp,
    onSeek: ((Float) -> Unit)? = null
) {
    // Clamping happens before animating, so an input of 1.4 animates only to 1 and never past the
    // track's end.
    val clamped = progress.coerceIn(0f, 1f)
    val clampedSecondary = secondaryProgress.coerceIn(0f, 1f)
    // Whenever the clamped target changes the animation heads toward it, so the bar shows
    // in-between widths.
    val animatedProgress by animateFloatAsState(clamped)
    val animatedSecondary by animateFloatAsState(clampedSecondary)

    val barModifier = modifier
        .fillMaxWidth()
        .height(barHeight)
        .then(
            if (onSeek != null) {
                // Keying on onSeek restarts tap detection when a new callback is passed, so taps
                // reach the current one.
                Modifier.pointerInput(onSeek) {
                    detectTapGestures { offset ->
                        val w = size.width.toFloat()
                        // A zero width before layout would make the division below undefined.
                        if (w > 0f) {
                            // A tap at x = 75 on a 300 px bar reports 0.25.
                            onSeek((offset.x / w).coerceIn(0f, 1f))
                        }
                    }
                }
            } else Modifier
        )

    Canvas(modifier = barModifier) {
        val w = size.width
        val h = size.height
        // With a 6 px height and a 20 px radius, r becomes 3, turning the ends into half circles.
        val r = cornerRadius.toPx().coerceAtMost(h / 2f)

        // Background
        drawRoundRect(
            color = backgroundColor,
            topLeft = Offset.Zero,
            size = Size(w, h),
            cornerRadius = CornerRadius(r)
        )

        // Secondary
        val secondaryW = w * animatedSecondary
        // A zero fraction draws no secondary shape at all.
        if (secondaryW > 0f) {
            clipRect(0f, 0f, secondaryW, h) {
                drawRoundRect(
                    color = secondaryColor,
                    topLeft = Offset.Zero,
                    size = Size(secondaryW, h),
                    cornerRadius = CornerRadius(r)
                )
            }
        }

        // Progress
        val progressW = w * animatedProgress
        // This fill is painted after the secondary one, so where both overlap only the progress
        // color shows.
        if (progressW > 0f) {
            clipRect(0f, 0f, progressW, h) {
                drawRoundRect(
                    color = progressColor,
                    topLeft = Offset.Zero,
                    size = Size(progressW, h),
                    cornerRadius = CornerRadius(r)
                )
            }
        }
    }
}
