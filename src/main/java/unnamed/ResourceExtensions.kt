/*
 * Composable helpers that turn Android resource ids into Compose values: strings, fonts, colors,
 * painters and dimensions. Most of them return a neutral fallback for an id of zero or below
 * instead of looking the resource up. The short wrappers Painter, Color, ColorAnim and Font
 * forward to the "safe" functions. drawablePainter decodes the bitmap itself, so nine-patch images
 * can be drawn through NinePatchPainter. The Color overloads read and fill two process-wide hash
 * maps, which keep the first Color produced for each key.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import java.util.HashMap

@Composable
fun stringResourceSafe(@StringRes id: Int): String {
    // Ids of zero or below give an empty string without touching resources.
    return if (id > 0) stringResource(id) else ""
}

@Composable
fun getFontSafe(@FontRes id: Int): Typeface {
    // Invalid ids fall back to Typeface.DEFAULT.
    return if (id > 0) LocalContext.current.resources.getFont(id) else Typeface.DEFAULT
}

@Composable
@ReadOnlyComposable
fun colorResourceSafe(@ColorRes id: Int): Color {
    return if (id > 0) colorResource(id) else Color.Transparent
}

@Composable
fun colorResourceSafeAnim(@ColorRes id: Int, durationMillis: Int = 300): State<Color> {
    // An id change fades from the old color to the new one over durationMillis (300 ms by
    // default), and an invalid id fades toward Transparent.
    val color = colorResourceSafe(id)
    val animSpec = tween<Color>(durationMillis)
    return animateColorAsState(color, animSpec, label = "")
}

@Composable
fun painterResourceSafe(@DrawableRes id: Int): Painter {
    // The 1x1 placeholder is remembered, so recompositions reuse the same painter instance.
    return if (id > 0) painterResource(id) else remember { BitmapPainter(ImageBitmap(1, 1)) }
}

/**
 * Entries are never removed, so the first color stored for a key is returned from then on.
 */
val colorCacheInt = HashMap<Int, Color>()
val colorCacheLong = HashMap<Long, Color>()

@SuppressLint("ResourceType")
@Composable
fun drawablePainter(@DrawableRes id: Int): Painter {
    // Preview/inspection mode and invalid ids get the placeholder and skip decoding entirely.
    if (id <= 0 || LocalInspectionMode.current) return remember { BitmapPainter(ImageBitmap(1, 1)) }
    val context = LocalContext.current

    // Keyed on id, so the resource is decoded once and decoded again only when the id changes.
    return remember(id) {
        try {
            // decodeResource returns null when the resource is not decodable bitmap data.
            val bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, id)

            when {
                bitmap == null -> BitmapPainter(ImageBitmap(1, 1))

                // Only compiled nine-patch images carry a chunk, and plain bitmaps are wrapped
                // directly.
                bitmap.ninePatchChunk == null -> BitmapPainter(bitmap.asImageBitmap())

                // Nine-patch bitmaps are drawn through a drawable so their stretch regions apply
                else -> {
                    val drawable = NinePatchDrawable(context.resources, bitmap, bitmap.ninePatchChunk, null, null)
                    NinePatchPainter(
                        width = bitmap.width,
                        height = bitmap.height,
                        drawable = drawable
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while decoding yields the same 1x1 placeholder.
            BitmapPainter(ImageBitmap(1, 1))
        }
    }
}

/** Draws a nine-patch drawable stretched over the area it is given. */
class NinePatchPainter(private val width: Int, private val height: Int, private val drawable: NinePatchDrawable) : Painter() {
    /**
     * The intrinsic size is the decoded bitmap's pixel size.
     */
    override val intrinsicSize: Size get() = Size(width.toFloat(), height.toFloat())

    override fun DrawScope.onDraw() {
        // Bounds are reset on every draw to the current size truncated to whole pixels, e.g. 120.7
        // x 48.2 becomes 120 x 48.
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}

/**
 * Forwards to painterResourceSafe, not drawablePainter, so nine-patch handling does not apply
 * here.
 */
@Composable
fun Painter(@DrawableRes resID: Int): Painter {
    return painterResourceSafe(id = resID)
}

/** resId.Painter(): the same as Painter(resId). */
@Composable
@JvmName("painterOf")
fun Int.Painter(): Painter = painterResourceSafe(id = this)

@Composable
@ReadOnlyComposable
fun Dimen(@DimenRes resID: Int): Dp {
    // Unlike the other helpers, this has no guard for invalid ids.
    return dimensionResource(resID)
}

@Composable
fun ColorAnim(resID: Int): State<Color> {
    return colorResourceSafeAnim(id = resID)
}

@Composable
@ReadOnlyComposable
fun Color(resID: Int): Color {
    // A hit skips the resource lookup entirely.
    if (colorCacheInt.containsKey(resID)) {
        return colorCacheInt[resID]!!
    }
    val color = colorResourceSafe(resID)
    // Invalid ids are cached as Transparent.
    colorCacheInt[resID] = color
    return color
}

/** resId.Color(): the same as Color(resId). */
@Composable
@ReadOnlyComposable
@JvmName("colorOf")
fun Int.Color(): Color = unnamed.Color(this)

@Composable
@ReadOnlyComposable
fun Color(c: Long): Color {
    if (colorCacheLong.containsKey(c)) {
        return colorCacheLong[c]!!
    }
    // The Long is read as packed ARGB, e.g. 0xFFFF0000 gives opaque red.
    val color = androidx.compose.ui.graphics.Color(c)
    colorCacheLong[c] = color
    return color
}

@Composable
fun Font(resID: Int): Typeface {
    return getFontSafe(id = resID)
}

@Composable
fun AnimatedImage(
    painter: Painter,
    description: String?,
    alpha: Float,
) {
    // The alpha is applied as a modifier, so callers drive any fade by changing it.
    Image(painter = painter, contentDescription = description, modifier = Modifier.alpha(alpha))
}
