/*
 * Broadcasts MessageEvent values to live collectors with no replay; emit never suspends, so an
 * event is lost when 64 buffered events still await slow collectors.
 */
package com.im.yxt.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object MessageEventBus {
    private val _events = MutableSharedFlow<MessageEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )
    val events: SharedFlow<MessageEvent> = _events.asSharedFlow()

    fun emit(e: MessageEvent) { _events.tryEmit(e) }
}
