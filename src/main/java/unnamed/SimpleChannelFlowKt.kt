/*
 * Builds a buffered Flow whose block sends values into a channel from a child coroutine while the
 * collector drains and emits them.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

fun <T> simpleChannelFlow(block: suspend FlowEmitter<T>.() -> Unit): Flow<T> {
    return kotlinx.coroutines.flow.flow {
        coroutineScope {
            // Unbuffered by default, so each send waits until the loop takes the value.
            val channel = Channel<T>()
            val job = launch {
                try {
                    // Waits for coroutines the block launches before closing.
                    coroutineScope {
                        block(ChannelScope(this, channel))
                    }
                    channel.close()
                } catch (throwable: Throwable) {
                    // Closing with the error makes the loop below rethrow it to the collector.
                    channel.close(throwable)
                }
            }
            for (element in channel) {
                emit(element)
            }
            job.cancel()
        }
    }.buffer(Channel.BUFFERED)
}
