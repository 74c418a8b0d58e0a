/*
 * Lays out a full-width 44dp bar whose start, centre and end slots are placed by alignment inside
 * one Box. It also draws a skin icon from a resource id through painterResourceSafe.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A 44dp top bar: start, centre and end slots. */
@Composable
fun KTopBar(
    modifier: Modifier = Modifier,
    startContent: @Composable () -> Unit = {},
    centerContent: @Composable () -> Unit = {},
    endContent: @Composable () -> Unit = {},
) {
    // The three slots are stacked in one Box and placed only by alignment. A wide start or end
    // slot can therefore overlap the centre slot instead of pushing it aside.
    Box(modifier = modifier.fillMaxWidth().height(44.dp)) {
        Box(Modifier.align(Alignment.CenterStart)) { startContent() }
        Box(Modifier.align(Alignment.Center)) { centerContent() }
        Box(Modifier.align(Alignment.CenterEnd)) { endContent() }
    }
}

/** A skin icon by its resource id. */
@Composable
fun KIcon(id: Int, modifier: Modifier = Modifier, contentDescription: String? = null) {
    // The id goes to painterResourceSafe, and contentDescription defaults to null.
    Image(painter = painterResourceSafe(id), contentDescription = contentDescription, modifier = modifier)
}
