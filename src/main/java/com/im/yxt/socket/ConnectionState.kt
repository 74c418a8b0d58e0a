package com.im.yxt.socket

sealed class ConnectionState {
    data class Closed(val reason: String?) : ConnectionState()
    data class Closing(val reason: String?) : ConnectionState()
    data object Connected : ConnectionState()
    data object Connecting : ConnectionState()
    data class Failed(val t: Throwable) : ConnectionState()
    data object Idle : ConnectionState()
    data class Reconnecting(val attempt: Int, val delayMs: Long) : ConnectionState()
}
