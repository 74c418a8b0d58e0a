/*
 * Buffers messages of type T in an unbounded channel tied to the Job of the supplied scope. When
 * that Job completes, onComplete gets the cause and the channel is closed with it. Every message
 * still queued is then handed to onUndeliveredElement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class MessageActor<T>(
    private val scope: CoroutineScope,
    onComplete: (error: Throwable?) -> Unit,
    onUndeliveredElement: (element: T, error: Throwable?) -> Unit,
    private val consumeMessage: suspend (T) -> Unit,
) {
    private val channel = Channel<T>(Channel.UNLIMITED)

    private val pendingCount = IntCounter(0)

    init {
        // When the scope's job completes, close the channel and hand back every message still queued
        scope.coroutineContext[Job]?.invokeOnCompletion { error ->
            onComplete(error)

            channel.close(error)
            // tryReceive still yields buffered elements after close, so this loop drains the queue
            // and stops once it is empty.
            while (true) {
                channel.tryReceive().getOrNull()?.let { element ->
                    onUndeliveredElement(element, error)
                } ?: break
            }
        }
    }
}
