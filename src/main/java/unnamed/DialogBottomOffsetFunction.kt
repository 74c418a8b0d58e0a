/*
 * Maps a size to an offset shifted right by width/2.6 and up by height/4.6, each truncated toward
 * zero; for example, 260×460 gives (100, -100).
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object DialogBottomOffsetFunction : Function1<IntSize, IntOffset> {
    override fun invoke(it: IntSize): IntOffset = IntOffset(
        x = (it.width / 2.6).toInt(),
        y = (-(it.height / 4.6)).toInt(),
    )
}
