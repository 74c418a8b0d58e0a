/*
 * Runs suspend blocks one at a time. A new block cancels the running one unless that one has a
 * higher priority, or an equal one when dropPrevious is false; in that case the new block is
 * skipped. runBlock registers its own Job with RunnerState under a mutex, waits for the displaced
 * job to finish, and clears the registration afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner(dropPrevious: Boolean = true) {

  class RunnerState(val singleRunner: SingleRunner, val dropPrevious: Boolean) {
    var job: Job? = null
    /**
     * Holds the priority of the job currently recorded.
     */
    var generation = 0
    val mutex = Mutex()

    suspend fun clearJob(job: Job) {
      mutex.withLock {
        if (job === this.job) {
          this.job = null
        }
      }
    }

    suspend fun cancelAndJoin(newGen: Int, newJob: Job): Boolean {
      return mutex.withLock {
        val currentJob = job
        // An active job keeps running if it has a higher priority, or the same one while previous jobs are kept
        if (
          currentJob != null &&
          currentJob.isActive &&
          (generation > newGen || generation == newGen && !dropPrevious)
        ) {
          return false
        }

        currentJob?.cancel(RunnerCancelledException(singleRunner))
        // Waits until the cancelled job has finished before the new one is recorded.
        currentJob?.join()

        job = newJob
        generation = newGen
        return true
      }
    }
  }

  class RunnerCancelledException internal constructor(internal val runner: SingleRunner) :
    CancellationException()

  val state = RunnerState(singleRunner = this, dropPrevious = dropPrevious)

  suspend fun runBlock(priority: Int, block: suspend () -> Unit) {
    try {
      coroutineScope {
        // This is the job of this coroutineScope, so cancelling it stops only this block.
        val myJob = checkNotNull(coroutineContext[Job])
        if (state.cancelAndJoin(priority, myJob)) {
          try {
            block()
          } finally {
            state.clearJob(myJob)
          }
        }
      }
    }
    catch (ex: RunnerCancelledException) {
      // Cancellations raised by this runner are swallowed, so a displaced caller returns normally.
      // Others propagate.
      if (ex.runner !== this@SingleRunner) throw ex
    }
  }

  companion object
}
