/*
 * Runnable that passes an ObservableFuture's outcome to a CancellableContinuation: a cancelled
 * future cancels it, a value resumes it, and an ExecutionException resumes it with that
 * exception's cause.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureResumer<T>(
    val futureToObserve: ObservableFuture<T>,
    val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        when {
            // Checked first, so a cancelled future is never read for a value.
            futureToObserve.isCancelled -> continuation.cancel()
            else ->
                try {
                    continuation.resume(getFutureValue(futureToObserve))
                } catch (e: ExecutionException) {
                    val actualCause: Throwable = e.cause!!  // Extract the actual cause
                    continuation.resumeWithException(actualCause)  // Resume with the cause
                }
        }
    }
}
