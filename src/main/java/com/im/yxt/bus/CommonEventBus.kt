/*
 * An app-wide bus: collectors read CommonEvent values from events, and senders use emit or
 * tryEmit.
 */
package com.im.yxt.bus

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object CommonEventBus {
    /**
     * With 64 buffer slots and DROP_OLDEST, emit never suspends and tryEmit succeeds; once the
     * buffer is full, the oldest pending event is discarded.
     */
    private val _events = MutableSharedFlow<CommonEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<CommonEvent> = _events.asSharedFlow()

    suspend fun emit(event: CommonEvent) {
        _events.emit(event)
    }

    fun tryEmit(event: CommonEvent): Boolean {
        return _events.tryEmit(event)
    }
}
