/*
 * Wraps an upstream flow so that its collectors receive only its ConnectionState.Connected values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterFlow<T : Any>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(TypeFilterCollector(collector))
    }
}
