/*
 * Keeps an in-process version counter and a single mutex, and the update flow never emits. One
 * method runs its block whether or not tryLock succeeded and tells the block which happened, while
 * the other waits for the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class SingleProcessCoordinator(filePath: String) : Hq {
    private val a = Mutex()
    private val b = AtomicInteger(0)
    private val c = flow<Unit> { /* 从不发出更新 */ }

    override fun getVersion(): Int = b.get()
    override fun a(): Int = b.incrementAndGet()
    override fun b(): Flow<Unit> = c

    /**
     * The block runs even when tryLock fails, and unlock runs only if this call took the lock, so
     * a lock held by another caller is never released here.
     */
    override suspend fun <T> c(block: suspend (localMutexLocked: Boolean) -> T): T {
        val locked = a.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) a.unlock()
        }
    }

    override suspend fun <T> d(block: suspend () -> T): T {
        a.lock()
        try {
            return block()
        } finally {
            a.unlock()
        }
    }
}
