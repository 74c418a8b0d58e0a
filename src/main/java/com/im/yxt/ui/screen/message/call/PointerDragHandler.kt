/*
 * Forwards only the drag delta to onDrag; the pointer change is neither read nor consumed here.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private class PointerDragHandler(
        private val onDrag: (Offset) -> Unit
    ) : (PointerInputChange, Offset) -> Unit {
        override fun invoke(change: PointerInputChange, dragAmount: Offset) {
            onDrag(dragAmount)
    }
}
