/*
 * Moves a draggable offset by each drag delta and clamps each axis to its bounds. For example,
 * (10,10) plus (5,-20) with x in 0..100 and y in 0..50 gives (15,0).
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class DragOffsetUpdater(
        private val state: MutableState<Offset>,
        private val minX: Float,
        private val maxX: Float,
        private val minY: Float,
        private val maxY: Float
    ) : (Offset) -> Unit {
        override fun invoke(delta: Offset) {
            val newOffset = state.value + delta
            state.value = Offset(
                x = newOffset.x.coerceIn(minX, maxX),
                y = newOffset.y.coerceIn(minY, maxY)
            )
        }
    }
