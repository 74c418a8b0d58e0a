/*
 * Inside a pointer-input scope, records where each press happens into a shared Offset state that
 * other code can read.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

import unnamed.CollectionUtils2

class PressPositionTracker(private val pressPosition: MutableState<Offset>) {
    suspend fun AwaitPointerEventScope.trackPress() {
        // The loop never exits on its own; it stops only when the enclosing coroutine is
        // cancelled.
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press) {
                // Falls back to Offset.Zero whenever elementOrNull returns null.
                pressPosition.value = CollectionUtils2.elementOrNull(event.changes)?.position ?: Offset.Zero
            }
        }
    }
}
