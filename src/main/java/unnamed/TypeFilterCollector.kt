/*
 * Forwards only ConnectionState.Connected values to the wrapped collector; every other value is
 * silently dropped.
 */
package unnamed

import com.im.yxt.socket.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollector<T>(
    private val collector: FlowCollector<T>,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ConnectionState.Connected -> {
                collector.emit(value)
            }
        }
    }
}
