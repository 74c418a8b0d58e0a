/*
 * Draws toggle switches in Compose: two variants paint a rounded track with a thumb that slides
 * between the left and right edges, and a third swaps between two bitmap images. None of them keep
 * the checked state; a tap only reports the negated value through onCheckedChange, so the caller
 * must pass the new value back as checked before the switch changes. Both sliding variants use
 * animateAlignmentAsState, which animates a horizontal bias between -1 and 1 and turns it into the
 * inner thumb box's alignment.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.SiteManager

/**
 * With trackInverted left true, the track color is the reverse of the parameter names: checked
 * draws offTrackColor and unchecked draws onTrackColor. The padding of (height - thumbSize) / 2,
 * 1dp with the defaults, centers the thumb vertically, so keep thumbSize at or below height
 * because Compose padding rejects negative values.
 */
@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    width: Dp = 42.dp,
    height: Dp = 22.dp,
    checked: Boolean,
    onCheckedChange: ((checked: Boolean) -> Unit)?,
    offTrackColor: Color = colorResourceSafe(AppTheme.colors.color_layer_primary_skin()),
    onTrackColor: Color = colorResourceSafe(AppTheme.colors.color_layer_toggle_skin()),
    onThumbColor: Color = colorResourceSafe(AppTheme.colors.color_text_inverse_skin()),
    offThumbColor: Color = colorResourceSafe(AppTheme.colors.color_layer_toggle_selected_skin()),
    thumb: (@Composable () -> Unit)? = null,
    cornerRadius: Dp = 12.dp,
    thumbSize: Dp = 20.dp,
    trackInverted: Boolean = true,
) {
    // Remembered so the same source survives recomposition; paired with a null indication, taps
    // show no ripple.
    val interactionCollector = remember { MutableInteractionSource() }
    // Checked targets bias 1f (right edge) and unchecked targets -1f (left edge), animated between
    // them.
    val thumbAlign by animateAlignmentAsState(if (checked) 1f else -1f)

    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            // trackInverted flips which track color marks the checked state
            .background(if (if (trackInverted) !checked else checked) onTrackColor else offTrackColor)
            .padding(all = (height - thumbSize) / 2)
            .clickable(interactionSource = interactionCollector, indication = null) {
                // A null callback makes taps do nothing, since nothing here flips checked.
                onCheckedChange?.invoke(!checked)
            },
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = thumbAlign) {
            // A custom thumb replaces the default circle entirely, so both thumb colors are
            // ignored, but it still slides with thumbAlign.
            thumb?.invoke() ?: Box(
                modifier = Modifier
                    .size(thumbSize)
                    .clip(RoundedCornerShape(100))
                    .background(if (checked) onThumbColor else offThumbColor)
            )
        }

    }
}

/**
 * Shows one of two themed images chosen by checked, scaled to width by height, with no animation.
 */
@Composable
fun CustomSwitch2(
    leadingContent: (@Composable () -> Int)? = null,
    trailingContent: (@Composable () -> Int)? = null,
    width: Dp = 40.dp,
    height: Dp = 24.dp,
    checked: Boolean,
    onCheckedChange: ((checked: Boolean) -> Unit)?
) {
    val interactionCollector = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier.clickable(interactionSource = interactionCollector, indication = null) {
            onCheckedChange?.invoke(!checked)
        },
    ) {
        Image(
            painter = painterResourceSafe(
                if (checked) AppTheme.mipmap.transfer_switch_small_on_skin() else AppTheme.mipmap.transfer_switch_small_off_skin()
            ),
            contentDescription = null,
            modifier = Modifier
                .size(width, height)
        )
    }
}

/**
 * Unlike CustomSwitch, the track color follows checked directly. With the defaults the padding is
 * (24 - 20) / 2 = 2dp, so the 20dp thumb fills the remaining height and travels across a 36dp
 * inner width.
 */
@Composable
fun CustomSwitch2(
    isY7: Boolean = SiteManager.isY7Platform(),
    showTrack: Boolean = false,
    leadingContent: (@Composable () -> Int)? = null,
    trailingContent: (@Composable () -> Int)? = null,
    width: Dp = 40.dp,
    height: Dp = 24.dp,
    checked: Boolean,
    onCheckedChange: ((checked: Boolean) -> Unit)?,
    checkedTrackColor: Color = colorResourceSafe(AppTheme.colors.color_layer_primary_skin()),
    uncheckedTrackColor: Color = colorResourceSafe(AppTheme.colors.color_layer_toggle_skin()),
    checkedThumbColor: Color = colorResourceSafe(AppTheme.colors.color_text_inverse_skin()),
    uncheckedThumbColor: Color = colorResourceSafe(AppTheme.colors.color_layer_toggle_selected_skin()),
    thumbContent: (@Composable () -> Unit)? = null,
    cornerRadius: Dp = 12.dp,
    thumbSize: Dp = 20.dp,
) {
    val interactionCollector = remember { MutableInteractionSource() }
    val thumbAlign by animateAlignmentAsState(if (checked) 1f else -1f)
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(
                if (checked) {
                    checkedTrackColor
                } else {
                    uncheckedTrackColor
                }
            )
            .padding(all = (height - thumbSize) / 2)
            .clickable(interactionSource = interactionCollector, indication = null) {
                onCheckedChange?.invoke(!checked)
            },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = thumbAlign,
        ) {
            thumbContent?.invoke() ?: Box(
                modifier = Modifier
                    .size(thumbSize)
                    .clip(RoundedCornerShape(100))
                    .background(
                        if (checked) {
                            checkedThumbColor
                        } else {
                            uncheckedThumbColor
                        }
                    )
            )
        }

    }
}

/**
 * derivedStateOf is created anew on each recomposition, hence the suppression. Because bias.value
 * is read inside it, the alignment is computed when the caller reads the returned state. Midway
 * through the animation a bias of 0f centers the thumb.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun animateAlignmentAsState(
    targetValue: Float
): State<BiasAlignment> {
    val bias = animateFloatAsState(targetValue, label = "")

    return derivedStateOf { BiasAlignment(horizontalBias = bias.value, verticalBias = 0f) }
}

@Preview
@Composable
fun CustomSwitchOnPreview(
    modifier: Modifier = Modifier
) {
    // Checked, so with the default inverted track the track is Red and the thumb Yellow.
    CustomSwitch(
        checked = true,
        onCheckedChange = null,
        offTrackColor = Color.Red,
        onTrackColor = Color.Blue,
        onThumbColor = Color.Yellow
    )
}

@Preview
@Composable
fun CustomSwitchOnY7Preview(
    modifier: Modifier = Modifier
) {
    // Unchecked, so the inverted track draws Blue and the thumb uses the theme's default
    // offThumbColor.
    CustomSwitch(
        checked = false,
        onCheckedChange = null,
        offTrackColor = Color.Red,
        onTrackColor = Color.Blue,
        onThumbColor = Color.Yellow
    )
}

@Preview
@Composable
fun CustomSwitchPreview(
    modifier: Modifier = Modifier
) {
    // Unchecked, so the track is Blue, and Gray would appear only in the checked state.
    CustomSwitch(
        checked = false,
        onCheckedChange = null,
        offTrackColor = Color.Gray,
        onTrackColor = Color.Blue,
        onThumbColor = Color.White
    )
}
