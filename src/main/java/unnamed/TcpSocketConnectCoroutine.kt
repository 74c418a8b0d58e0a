/*
 * Wraps a TcpSocketManager so its connect call can run from a coroutine.
 */
package unnamed

import com.im.yxt.socket.TcpSocketManager

class TcpSocketConnectCoroutine(private val manager: TcpSocketManager) {

    suspend fun run() {
        manager.connect()
    }
}
