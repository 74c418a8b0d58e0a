/*
 * Stops the manager, cancels its jobs, closes the socket, then publishes Closed carrying the
 * reason.
 */
package com.im.yxt.socket

/** [TcpSocketManager] 主动断连 [disconnect] 的协程体。 */
internal suspend fun TcpSocketManager.disconnectCoroutine(reason: String) {
    stopped = true
    cancelJobs()
    closeSocket(reason)
    stateFlow.value = ConnectionState.Closed(reason)
}
