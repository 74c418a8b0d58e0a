/*
 * Shows caller-supplied content in a focusable popup at given window pixel coordinates, over a
 * dimmed full-screen layer, and includes a demo that anchors it to a button. CoordinateBasedPopup
 * draws a clickable dimming Box, then a Popup whose full-size clickable Box dismisses on taps
 * around the content. The inner Box records its own measured size in remembered state, and its
 * offset lambda uses that size with the screen width, screen height and bottom navigation inset to
 * clamp or flip the position. On the first placement the size is still zero, so the position
 * settles only after the measured size is written back and placement runs again.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.max

@Composable
fun CoordinateBasedPopup(
    x: Int,
    y: Int,
    show: Boolean,
    onDismiss: () -> Unit,
    backgroundColor: Color = Color.Black,
    dimAlpha: Float = 0.4f,
    content: @Composable () -> Unit
) {
    // Returning early drops the remembered sizes from composition, so each reopening starts
    // measuring from zero again.
    if (!show) return

    val density = LocalDensity.current
    val context = LocalContext.current

    val screenWidth = context.resources.displayMetrics.widthPixels
    val screenHeight = context.resources.displayMetrics.heightPixels
    // The bottom navigation inset is scaled by 1.2 to leave some margin above the bar; it is still
    // in dp at this point.
    val navBarHeight = 1.2f * WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val navBarPx = with(density) { navBarHeight.toPx().toInt() }
    val edgePaddingPx = with(density) { max(16.dp.toPx().toInt(), 0) }
    // These hold pixel sizes from the last layout and stay 0 until the content has been measured
    // once.
    var popupWidth by remember { mutableStateOf(0) }
    var popupHeight by remember { mutableStateOf(0) }

    val dimInteractionSource = remember { MutableInteractionSource() }
    // The dim layer lives in the caller's layout, not in the popup window; a tap on it calls
    // onDismiss, and indication null suppresses the ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor.copy(alpha = dimAlpha))
            .clickable(
                interactionSource = dimInteractionSource,
                indication = null,
                enabled = true,
                role = null,
                onClick = onDismiss
            )
    )

    // Because the popup is focusable, back presses and outside touches reach onDismissRequest.
    Popup(
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true, clippingEnabled = true)
    ) {
        val popupDismissInteraction = remember { MutableInteractionSource() }
        // This fills the popup window, so a tap that no interactive element in content consumes
        // also calls onDismiss.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = popupDismissInteraction,
                    indication = null,
                    enabled = true,
                    role = null,
                    onClick = onDismiss
                )
        ) {
            Box(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        popupWidth = coordinates.size.width
                        // Writing state here makes the offset lambda run again with the real size.
                        popupHeight = coordinates.size.height
                    }
                    // Keep the popup inside the screen width and above the navigation bar.
                    .offset {
                        val popupWidth = popupWidth
                        // For example, with screenWidth 1080, popupWidth 400 and edgePaddingPx 42,
                        // the rightmost allowed x is 638; a popup wider than the screen clamps
                        // this to 0.
                        val maxRightBound = screenWidth - popupWidth - edgePaddingPx
                        val correctedMaxRightBound = max(maxRightBound, 0)

                        val finalX = when {
                            // A negative x is moved to the edge padding, not to 0.
                            x < 0 -> edgePaddingPx
                            x > correctedMaxRightBound -> correctedMaxRightBound
                            else -> x
                        }

                        val visibleBottomLimit = screenHeight - navBarPx
                        val popupHeight = popupHeight

                        val finalY = when {
                            // If the popup fits below y and above the limit, y is kept, with
                            // negative values raised to 0.
                            y + popupHeight <= visibleBottomLimit -> {
                                if (y < 0) 0 else y
                            }

                            // Otherwise it flips above the anchor: with limit 2250, height 300 and
                            // y 2100, the result is 1800.
                            y - popupHeight >= 0 -> y - popupHeight

                            else -> {
                                // If it fits neither way, it is pinned to the bottom limit, or to
                                // the top when it is taller than the visible area.
                                if (visibleBottomLimit - popupHeight >= 0) {
                                    visibleBottomLimit - popupHeight
                                } else {
                                    0
                                }
                            }
                        }

                        IntOffset(finalX, finalY)
                    }
            ) {
                content()
            }
        }
    }
}

@Composable
fun CoordinatePopupDemo() {
    // This stays null until the button is laid out, so no popup is composed before then.
    var targetPosition by remember { mutableStateOf<Offset?>(null) }
    var showPopup by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        Button(
            onClick = { showPopup = true },
            modifier = Modifier
                .padding(20.dp)
                .size(150.dp)
                .onGloballyPositioned { coordinates ->
                    targetPosition = coordinates.boundsInWindow().topLeft
                },
        ) {
            Text(text = "Click Me for a popup here")
        }

        targetPosition?.let { position ->
            CoordinateBasedPopup(
                x = position.x.toInt(),
                y = (position.y + 160).toInt(),
                show = showPopup,
                onDismiss = { showPopup = false },
            ) {
                Text(
                    text = "This is a popup!",
                    color= Color.Black,
                    modifier = Modifier
                        .padding(16.dp)
                        .background(Color.White)
                )
            }
        }
    }
}
