package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Composable function that displays text with middle ellipsis truncation. The beginning and end of
 * the text are preserved, with "..." in the middle.
 *
 * File extensions are preserved where possible: the function tries to keep both the filename and
 * extension, truncating only the name portion in the middle if needed. If even the extension alone
 * does not fit, only the end of the extension is shown. Example: "very_long_name.jpg" may become
 * "very_long...ame.jpg" or "ver...ame.jpg" depending on available width.
 *
 * @param text The text to display and ellipsize.
 * @param modifier The modifier to be applied to the text.
 * @param style The text style to apply.
 * @param keepEnd Maximum number of characters to keep from the end of the name, before the file
 *   extension if present (default: 3).
 */
@Composable
fun FileNameTextAutoMiddleEllipsis(
    text: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Normal),
    keepEnd: Int = 3,
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    BoxWithConstraints(modifier = modifier) {
        // Converts dp to px so the width can be compared directly with the measured text widths.
        val availableWidthPx = with(density) { maxWidth.toPx() }

        val displayText =
            remember(text, availableWidthPx, style, keepEnd) {
                if (text.isNullOrEmpty()) {
                    return@remember ""
                }

                fun measureWidth(t: String): Float = measureTextWidth(textMeasurer, t, style)

                val cleanText = text.trim()

                // Separate filename and extension at the last dot
                val dotIndex = cleanText.lastIndexOf('.')
                val (textWithoutExt, ext) =
                    if (dotIndex > 0 && dotIndex != cleanText.length - 1) {
                        cleanText.substring(0, dotIndex) to cleanText.substring(dotIndex + 1)
                    } else {
                        cleanText to null
                    }

                // If an extension exists, try to preserve it
                if (ext != null && ext.isNotEmpty()) {
                    val fullText =
                        if (textWithoutExt.isEmpty()) {
                            ".$ext"
                        } else {
                            "$textWithoutExt.$ext"
                        }

                    // If full text fits, return it
                    if (measureWidth(fullText) <= availableWidthPx) {
                        return@remember fullText
                    }

                    // If even just the extension is too wide, cut it
                    if (measureWidth(".$ext") >= availableWidthPx) {
                        var bestEndExt = 0
                        var left = 1
                        var right = ext.length
                        while (left <= right) {
                            val mid = (left + right) / 2
                            val extPart = ext.takeLast(mid)
                            val testText = ".$extPart"
                            if (measureWidth(testText) <= availableWidthPx) {
                                bestEndExt = mid
                                left = mid + 1
                            } else {
                                right = mid - 1
                            }
                        }
                        return@remember if (bestEndExt > 0) ".${ext.takeLast(bestEndExt)}" else "."
                    }

                    // Try to preserve both filename and extension
                    val actualKeepEnd = minOf(keepEnd, textWithoutExt.length)
                    var bestStartName = 0
                    var left = 1
                    // The prefix may use only the characters not already kept as the tail. For
                    // "very_long_name" with keepEnd 3, prefixes of 1..11 characters are tried
                    // before "ame".
                    var right = textWithoutExt.length - actualKeepEnd

                    // Binary search assumes the width grows with prefix length and keeps the
                    // longest prefix that fits.
                    while (left <= right) {
                        val mid = (left + right) / 2
                        val startName = textWithoutExt.take(mid)
                        val endName = textWithoutExt.takeLast(actualKeepEnd)
                        val testText = "$startName...$endName.$ext"
                        if (measureWidth(testText) <= availableWidthPx) {
                            bestStartName = mid
                            left = mid + 1
                        } else {
                            right = mid - 1
                        }
                    }

                    // If no prefix fits, the result can still be wider than the space; Text clips
                    // it.
                    return@remember if (bestStartName <= 0) {
                        "...${textWithoutExt.takeLast(actualKeepEnd)}.$ext"
                    } else {
                        "${textWithoutExt.take(bestStartName)}...${textWithoutExt.takeLast(actualKeepEnd)}.$ext"
                    }
                }

                // No extension handling
                if (measureWidth(textWithoutExt) <= availableWidthPx) {
                    return@remember textWithoutExt
                }

                val actualKeepEnd = minOf(keepEnd, textWithoutExt.length)
                var bestStartLen = 0
                var left = 1
                var right = textWithoutExt.length - actualKeepEnd

                while (left <= right) {
                    val mid = (left + right) / 2
                    val startPart = textWithoutExt.take(mid)
                    val endPart = textWithoutExt.takeLast(actualKeepEnd)
                    val testText = "$startPart...$endPart"

                    val width = measureWidth(testText)
                    if (width <= availableWidthPx) {
                        bestStartLen = mid
                        left = mid + 1
                    } else {
                        right = mid - 1
                    }
                }

                if (bestStartLen == 0) {
                    "...${textWithoutExt.takeLast(actualKeepEnd)}"
                } else {
                    val startPart = textWithoutExt.take(bestStartLen)
                    val endPart = textWithoutExt.takeLast(actualKeepEnd)
                    "$startPart...$endPart"
                }
            }

        // The ellipsis is already part of the string, so Clip only cuts a fallback that overflows
        // instead of adding a second ellipsis.
        Text(
            text = displayText,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Clip,
        )
    }
}

/** Measures the width in pixels of [text] laid out with [style]. */
fun measureTextWidth(measurer: TextMeasurer, text: String, style: TextStyle): Float =
    measurer.measure(AnnotatedString(text), style).size.width.toFloat()
