package unnamed

import kotlinx.coroutines.ensureActive

// Consumes queued messages until no pending ones remain
suspend fun <T> MessageActor<T>.offerCoroutine() {
        // The caller must count the message before calling; one receive per count.
        check(pendingCount.get() > 0)
        do {
            scope.ensureActive()
            consumeMessage(channel.receive())
        } while (pendingCount.decrementAndGet() != 0)
    }
