package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ExclusiveTask {
    abstract suspend fun doWork()


    val mutex = Mutex()
    val completion = CompletableDeferred<Unit>()

    // Runs doWork at most once to completion, even when called concurrently
    suspend fun runExclusive() {
        // Once done, this skips the lock. The check repeats under the lock, and if doWork throws,
        // a later call retries.
        if (completion.isCompleted) return
        mutex.withLock {
            if (!completion.isCompleted) {
                doWork()
                completion.complete(Unit)
            }
        }
    }
}
