/*
 * Draws a vertical wheel of text rows in a fixed-size box, with an optional band behind the middle
 * row. The band's look comes from a SelectorProperties, read as Compose State while composing;
 * BXDefaultSelectorProperties serves fixed constructor values that way. BXWheelTextPicker lays the
 * texts out once, or loopCount times, in a snapping LazyColumn padded so any row can reach the
 * middle. It reports the middle row's text index each time a scroll stops.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import androidx.compose.ui.graphics.Color as ComposeColor

/*
 * The wheel picker that BXWheelTextPickerKt.java, BXDefaultSelectorProperties.java and
 * WheelPickerLambda1/2.java are the compiled pieces of (its own BXWheelPicker is not in the tree).
 */

/** How the band behind the selected row of a wheel looks. */
interface SelectorProperties {
    @Composable fun enabled(): State<Boolean>
    @Composable fun shape(): State<Shape>
    @Composable fun color(): State<ComposeColor>
    @Composable fun border(): State<BorderStroke?>
}

@Immutable
class BXDefaultSelectorProperties(
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: ComposeColor,
    private val border: BorderStroke?,
) : SelectorProperties {
    /**
     * rememberUpdatedState keeps one State per call site and writes the current field into it on
     * each recomposition.
     */
    @Composable override fun enabled() = rememberUpdatedState(enabled)
    @Composable override fun shape() = rememberUpdatedState(shape)
    @Composable override fun color() = rememberUpdatedState(color)
    @Composable override fun border() = rememberUpdatedState(border)
}

/**
 * A wheel of texts, rowCount rows tall, the middle row selected; it starts at startIndex and snaps
 * to a row. When a scroll ends, onScrollFinished gets the index into texts of the middle row. With
 * isLoop the texts repeat loopCount times, so the wheel turns round.
 */
@Composable
fun BXWheelTextPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    size: DpSize = DpSize(128.dp, 128.dp),
    texts: List<String>,
    rowCount: Int = 3,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    color: ComposeColor = LocalContentColor.current,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    isLoop: Boolean = false,
    loopCount: Int = 100,
    onScrollFinished: (snappedIndex: Int) -> Int? = { null },
) {
    // With no texts, lastIndex would be -1 and the modulo by texts.size would divide by zero, so
    // nothing is drawn.
    if (texts.isEmpty()) return
    val rounds = if (isLoop) loopCount else 1
    // Starts in the middle copy. For example, 12 texts with loopCount 100 and startIndex 3 give 12
    // * 50 + 3 = 603, which leaves 50 copies above. Without isLoop, rounds / 2 is 0 and the start
    // is just startIndex clamped into range.
    val state = rememberLazyListState(texts.size * (rounds / 2) + startIndex.coerceIn(0, texts.lastIndex))
    val rowHeight = size.height / rowCount
    LaunchedEffect(state, texts) {
        // drop(1) skips the first value, so nothing fires on first composition, and the filter
        // passes only the change to false, which is a stopped scroll. The top padding puts the
        // first visible item in the middle once snapped, so index 603 reports 603 % 12 = 3.
        snapshotFlow { state.isScrollInProgress }.drop(1).filter { !it }
            .collect { onScrollFinished(state.firstVisibleItemIndex % texts.size) }
    }
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled().value) {
            Surface(
                modifier = Modifier.size(size.width, rowHeight),
                shape = selectorProperties.shape().value,
                color = selectorProperties.color().value,
                border = selectorProperties.border().value,
            ) {}
        }
        // Padding of rowCount / 2 rows above and below (one row for rowCount 3) lets the first and
        // last items scroll into the middle.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(vertical = rowHeight * (rowCount / 2)),
            flingBehavior = rememberSnapFlingBehavior(state),
        ) {
            // The item index modulo texts.size picks the text, so every copy repeats the list in
            // order.
            items(texts.size * rounds) { index ->
                Box(Modifier.fillMaxWidth().height(rowHeight), contentAlignment = Alignment.Center) {
                    Text(texts[index % texts.size], style = style, color = color, maxLines = 1, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
