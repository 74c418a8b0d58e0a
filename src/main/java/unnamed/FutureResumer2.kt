/*
 * Runnable that passes a finished task's outcome to a waiting coroutine: cancellation cancels the
 * coroutine, a value resumes it, and an ExecutionException resumes it with its cause.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// future完成后，将其结果或异常交给挂起的协程
public class FutureResumer2<T>(
        private val future: ju<T>,
        private val continuation: CancellableContinuation<T>
): Runnable {

    override fun run() {

        // Cancellation is checked first, so a cancelled task never has its value read.
        if (future.isCancelled) {
            continuation.cancel()
        } else {
            try {
                continuation.resume(FutureUtils.getValue(future))
            } catch (ex: ExecutionException) {
                // The wrapper is unwrapped so the coroutine sees the original failure; other
                // exceptions propagate out of run.
                continuation.resumeWithException(ex.cause!!)
            }
        }
    }
}
