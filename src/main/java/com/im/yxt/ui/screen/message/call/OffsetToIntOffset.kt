/*
 * Reads the current offset state and rounds each axis to the nearest pixel, so (12.5, -3.4)
 * becomes (13, -3). The density argument is ignored.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class OffsetToIntOffset(
        private val offset: MutableState<Offset>
    ) : (Density) -> IntOffset {
        override fun invoke(density: Density): IntOffset {
            return IntOffset(
                offset.value.x.roundToInt(),
                offset.value.y.roundToInt()
            )
        }
    }
