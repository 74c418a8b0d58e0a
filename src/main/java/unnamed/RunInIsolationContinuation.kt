/*
 * Runs block in the current job only when runner.state.cancelAndJoin returns true for that
 * priority and job, then clears the job even if block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.runInIsolationContinuation(
    runner: SingleRunner,
    priority: Int,
    block: suspend () -> Unit
) {
    val currentJob = coroutineContext[Job] ?: error("Internal error. coroutineScope should've created a job.")

    val jobsToWaitFor = runner.state.cancelAndJoin(priority, currentJob)
    if (jobsToWaitFor) {
        try {
            block()
        } finally {
            runner.state.clearJob(currentJob)
        }
    }
}
