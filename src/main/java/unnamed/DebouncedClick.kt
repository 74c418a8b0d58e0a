package unnamed

import android.os.SystemClock

/**
 * A click handler that runs onClick at most once per intervalMs; with enabled false it does
 * nothing.
 */
class DebouncedClick(
    private val intervalMs: Long,
    private val onClick: () -> Unit,
    private val enabled: Boolean = true,
) : () -> Unit {
    private var lastClickMs = -intervalMs

    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        if (!enabled || now - lastClickMs < intervalMs) return
        lastClickMs = now
        onClick()
    }
}
