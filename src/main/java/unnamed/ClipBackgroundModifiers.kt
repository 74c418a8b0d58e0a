package unnamed

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme

/**
 * Rounded clips and rounded backgrounds, radii in dp: the corners are clipped first, so the
 * fill and anything drawn later stay inside them.
 */
object ClipBackgroundModifiers {
    @JvmStatic
    fun roundedBackground(radius: Float, modifier: Modifier, backgroundColor: Color): Modifier =
        modifier.clip(RoundedCornerShape(radius.dp)).background(backgroundColor)

    @JvmStatic
    fun clipBackground(radius: Float, modifier: Modifier, color: Color): Modifier =
        roundedBackground(radius, modifier, color)

    /** The theme's colours, as ThemeColors.kt gives them. */
    @Composable
    fun pageBackgroundColor(theme: AppTheme): Color = unnamed.pageBackgroundColor(theme)

    @Composable
    fun backgroundColor(theme: AppTheme): Color = unnamed.backgroundColor(theme)

    @Composable
    fun backgroundPrimaryColor(theme: AppTheme): Color = unnamed.backgroundPrimaryColor(theme)

    /** sb + value + end, as a data class's toString ends. */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
}

fun Modifier.clipBackground(radius: Number, color: Color): Modifier = roundClip(radius).background(color)
fun Modifier.roundedBackground(radius: Number, color: Color): Modifier = clipBackground(radius, color)
fun Modifier.roundClip(radius: Number): Modifier = clip(RoundedCornerShape(radius.toFloat().dp))
fun Modifier.clipRounded(radius: Number): Modifier = roundClip(radius)
fun Modifier.roundCorner(radius: Number): Modifier = roundClip(radius)
fun Modifier.clipCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

/** Dp in pixels at the screen's density, outside of composition as well. */
fun Dp.toPx(): Float = value * Resources.getSystem().displayMetrics.density
