/*
 * Maps a size to an offset shifted left by width/2.6 and up by height/2.6, each truncated toward
 * zero; for example, 260×520 gives (-100, -200).
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object DialogCenterOffsetFunction : Function1<IntSize, IntOffset> {
    override fun invoke(it: IntSize): IntOffset = IntOffset(
        x = (-(it.width / 2.6)).toInt(),
        y = (-(it.height / 2.6)).toInt(),
    )
}
